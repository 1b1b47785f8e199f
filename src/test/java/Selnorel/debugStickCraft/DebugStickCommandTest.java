/*
 * Runs the debugstick command through the stub server: an op receives the tagged stick and can use
 * it at once, while a plain player and the console are each turned away with their own message.
 */
package Selnorel.debugStickCraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class DebugStickCommandTest {

    @Test
    void givesStickToAdmin() throws Exception {
        Server server = new Server();
        // The op flag is what lets Admin pass the debugstick.admin check here, and the door gives
        // the new stick something to act on.
        server.run("join Admin op", "setblock 0 0 0 OAK_DOOR");
        assertEquals("[Admin] §aВы получили палочку отладки!\n", server.run("cmd Admin debugstick"));
        assertEquals("Admin holds " + DebugStickCraftTest.STICK + "\n", server.run("hand Admin"));
        // With no property chosen yet, a right click on the door reports facing, turns it from
        // north to east and cancels the event.
        assertEquals("[Admin action bar] §afacing: §7EAST\n"
                + "cancelled=true minecraft:oak_door[facing=east,half=bottom,hinge=left,open=false,powered=false]\n",
                server.run("right Admin 0 0 0"));
    }

    @Test
    void refusesPlainPlayerAndConsole() throws Exception {
        Server server = new Server();
        server.run("join Steve");
        assertEquals("[Steve] §cУ вас нет прав на получение палочки отладки!\nSteve holds nothing\n",
                server.run("cmd Steve debugstick", "hand Steve"));
        assertEquals("[console] §cЭту команду может использовать только игрок!\n", server.run("cmd console debugstick"));
    }
}
