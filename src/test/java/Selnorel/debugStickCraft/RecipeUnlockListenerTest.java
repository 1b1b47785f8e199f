/*
 * Each player who joins after the plug-in is enabled already lists the recipe key in the join
 * line, namespaced by the plug-in name in lower case.
 */
package Selnorel.debugStickCraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class RecipeUnlockListenerTest {

    @Test
    void joiningPlayersDiscoverRecipe() throws Exception {
        Server server = new Server();
        server.run();
        assertEquals("Steve joined, recipes: [debugstickcraft:debug_stick_craft]\n"
                + "Alex joined, recipes: [debugstickcraft:debug_stick_craft]\n", server.run("join Steve", "join Alex"));
    }
}
