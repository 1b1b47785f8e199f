/*
 * Checks enabling and disabling through the stub server's log lines, and checks that crafting
 * yields the tagged stick only from the exact shaped grid; the recipe and stick strings are shared
 * with the other test classes.
 */
package Selnorel.debugStickCraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class DebugStickCraftTest {

    /**
     * Nine cells, row by row, with '-' for an empty cell; the leading space lets it follow "craft
     * " plus a player name.
     */
    static final String RECIPE = " - GLOWSTONE_DUST DIAMOND - STICK GLOWSTONE_DUST STICK - -";
    static final String STICK = "STICK x1 \"§rDebug Stick\" [debugstickcraft:survival_debug_stick]";

    /**
     * A server with the plug-in loaded from plugin.yml and a player holding a crafted stick.
     */
    static Server serverWithStick(String player, boolean op) throws Exception {
        Server server = new Server();
        server.run("join " + player + (op ? " op" : ""), "craft " + player + RECIPE);
        return server;
    }

    @Test
    void enableRegistersRecipeAndStopDisables() throws Exception {
        Server server = new Server();
        String started = server.run();
        assertTrue(started.contains("DebugStickCraft плагин запущен!"));
        assertTrue(started.contains("Рецепт крафта палочки отладки зарегистрирован!"));
        assertEquals("[DebugStickCraft] DebugStickCraft плагин остановлен!\n", server.run("stop"));
    }

    @Test
    void craftingGivesTaggedStickOnlyForTheExactShape() throws Exception {
        Server server = new Server();
        server.run("join Steve");
        assertEquals("Steve holds " + STICK + "\n", server.run("craft Steve" + RECIPE));
        // Shifting the top two rows one column left while the bottom stick stays put breaks the
        // shape, so no recipe matches even though the items are the same.
        assertEquals("no recipe matches\n",
                server.run("craft Steve GLOWSTONE_DUST DIAMOND - STICK GLOWSTONE_DUST - STICK - -"));
    }
}
