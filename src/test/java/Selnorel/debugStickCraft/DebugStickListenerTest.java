/*
 * Covers how the plug-in treats the vanilla debug stick: a plain player's clicks on ordinary
 * blocks pass through uncancelled, while bedrock, a waterlogged block and a revoked debugstick.use
 * permission are refused with a message; an op may still click bedrock.
 */
package Selnorel.debugStickCraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class DebugStickListenerTest {

    private static Server serverWithVanillaStick() throws Exception {
        Server server = new Server();
        // Blocks 0 to 3 are a door, bedrock, a waterlogged stair and a dry stair, one for each
        // check below.
        server.run("join Steve", "give Steve DEBUG_STICK", "join Admin op", "give Admin DEBUG_STICK",
                "setblock 0 0 0 OAK_DOOR", "setblock 1 0 0 BEDROCK", "setblock 2 0 0 OAK_STAIRS waterlogged=true", "setblock 3 0 0 OAK_STAIRS");
        return server;
    }

    @Test
    void plainPlayerMayUseVanillaStickOnOrdinaryBlock() throws Exception {
        Server server = serverWithVanillaStick();
        assertEquals("cancelled=false minecraft:oak_door[facing=north,half=bottom,hinge=left,open=false,powered=false]\n",
                server.run("right Steve 0 0 0"));
        assertEquals("cancelled=false minecraft:oak_stairs[facing=north,half=bottom,shape=straight,waterlogged=false]\n",
                server.run("right Steve 3 0 0"));
    }

    @Test
    void guards() throws Exception {
        Server server = serverWithVanillaStick();
        // A left click on bedrock is refused too, not only a right click.
        assertEquals("[Steve] §cЭтот блок нельзя изменять палочкой отладки!\ncancelled=true minecraft:bedrock\n",
                server.run("left Steve 1 0 0"));
        assertEquals("[Steve] §cНельзя изменять это свойство блока!\n"
                + "cancelled=true minecraft:oak_stairs[facing=north,half=bottom,shape=straight,waterlogged=true]\n",
                server.run("right Steve 2 0 0"));
        // The same bedrock click by the op is not cancelled.
        assertEquals("cancelled=false minecraft:bedrock\n", server.run("right Admin 1 0 0"));
        // Once debugstick.use is revoked, even the ordinary door is refused and left unchanged.
        server.run("perm Steve debugstick.use false");
        assertEquals("[Steve] §cУ вас нет прав на использование палочки отладки!\n"
                + "cancelled=true minecraft:oak_door[facing=north,half=bottom,hinge=left,open=false,powered=false]\n",
                server.run("right Steve 0 0 0"));
    }
}
