// Stand-in for the Paper server API: a player, with permissions, persistent data, discovered recipes and an inventory.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.persistence.PersistentDataContainer;

public class Player implements CommandSender {

    private final Server server;
    private final String name;
    private final boolean op;
    private final Map<String, Boolean> permissions = new HashMap<>();
    private final PersistentDataContainer container = new PersistentDataContainer();
    private final Set<NamespacedKey> discoveredRecipes = new LinkedHashSet<>();
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(Server server, String name, boolean op) {
        this.server = server;
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public void setPermission(String permission, boolean value) {
        permissions.put(permission, value);
    }

    /**
     * A value set for the player wins, then the default plugin.yml gives, then operators only.
     */
    public boolean hasPermission(String permission) {
        Boolean set = permissions.get(permission);
        if (set != null) return set;
        return switch (String.valueOf(server.getPermissionDefault(permission))) {
            case "true" -> true;
            case "false" -> false;
            case "not op" -> !op;
            default -> op;
        };
    }

    @Override
    public void sendMessage(String message) {
        // Prints to the server's output with the player's name as a prefix, where the server would
        // send the text to this player's client.
        server.print("[" + name + "] " + message);
    }

    public void sendActionBar(String message) {
        server.print("[" + name + " action bar] " + message);
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return container;
    }

    public boolean hasDiscoveredRecipe(NamespacedKey recipe) {
        return discoveredRecipes.contains(recipe);
    }

    public void discoverRecipe(NamespacedKey recipe) {
        // Returns nothing and accepts any key, where the server's method returns whether the
        // recipe was newly discovered.
        discoveredRecipes.add(recipe);
    }

    public Set<NamespacedKey> getDiscoveredRecipes() {
        return discoveredRecipes;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
