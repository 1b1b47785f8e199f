// Stand-in for the Paper server API: static access to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;

public final class Bukkit {

    static Server server;

    private Bukkit() {
    }

    public static void addRecipe(ShapedRecipe recipe) {
        server.addRecipe(recipe);
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.getOnlinePlayers();
    }
}
