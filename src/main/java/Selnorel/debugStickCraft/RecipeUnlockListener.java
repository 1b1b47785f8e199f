package Selnorel.debugStickCraft;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

/**
 * Discovers the debug stick recipe for every player who joins, so players who were offline while
 * the plugin enabled get it too.
 */
public class RecipeUnlockListener implements Listener {

    private final Plugin plugin;

    public RecipeUnlockListener(Plugin plugin) {this.plugin = plugin;}


    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // Тот же ключ, что и при регистрации рецепта в onEnable
        NamespacedKey key = new NamespacedKey(plugin, "debug_stick_craft");
        if (!player.hasDiscoveredRecipe(key)) {
            player.discoverRecipe(key);
        }
    }
}
