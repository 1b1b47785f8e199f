// Stand-in for the Paper server: loads the plug-in from plugin.yml and runs a console that acts for the players.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final World world = new World();
    private final Map<String, Block> blocks = new HashMap<>();
    private final Map<NamespacedKey, ShapedRecipe> recipes = new LinkedHashMap<>();
    private final Map<String, Object> permissionDefaults = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final StringBuilder output = new StringBuilder();
    private final CommandSender console = message -> print("[console] " + message);
    private final JavaPlugin plugin;

    /**
     * Loads plugin.yml from the class path, creates its main class and enables it.
     */
    @SuppressWarnings("unchecked")
    public Server() throws ReflectiveOperationException {
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        ((Map<String, Map<String, Object>>) description.getOrDefault("permissions", Map.of()))
                .forEach((name, permission) -> permissionDefaults.put(name, permission.get("default")));
        ((Map<String, Object>) description.getOrDefault("commands", Map.of())).keySet()
                .forEach(name -> commands.put(name, new PluginCommand()));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init((String) description.get("name"), this, commands);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        Server server = new Server();
        out.print(server.run());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            out.print(server.run(line));
            if (line.trim().equals("stop")) return;
        }
    }

    /**
     * Runs console lines and returns what was printed since the last call.
     */
    public String run(String... lines) {
        for (String line : lines) {
            try {
                execute(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                // Any runtime exception from a line, the plug-in's own included, is caught and
                // printed as "unknown:" with the line, whereas Paper logs an exception thrown by a
                // handler or command.
                print("unknown: " + line);
            }
        }
        String printed = output.toString();
        output.setLength(0);
        return printed;
    }

    private void execute(String[] words) {
        switch (words[0]) {
            case "join" -> {
                Player player = new Player(this, words[1], words.length > 2 && words[2].equals("op"));
                players.put(player.getName(), player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
                print(player.getName() + " joined, recipes: " + player.getDiscoveredRecipes());
            }
            case "perm" -> player(words[1]).setPermission(words[2], Boolean.parseBoolean(words[3]));
            case "give" -> receive(player(words[1]), new ItemStack(Material.valueOf(words[2]), 1));
            case "craft" -> {
                Material[] grid = Arrays.stream(words, 2, 11).map(cell -> cell.equals("-") ? null : Material.valueOf(cell)).toArray(Material[]::new);
                ShapedRecipe recipe = recipes.values().stream().filter(r -> r.matches(grid)).findFirst().orElse(null);
                if (recipe == null) print("no recipe matches");
                else receive(player(words[1]), recipe.getResult());
            }
            case "hand" -> hand(player(words[1]));
            case "setblock" -> {
                Block block = block(words, 1);
                block.setBlockData(Material.valueOf(words[4]).createBlockData(words.length > 5 ? words[5] : ""), false);
                print(block.getBlockData().getAsString());
            }
            case "left", "right" -> {
                Player player = player(words[1]);
                Block block = block(words, 2);
                PlayerInteractEvent event = new PlayerInteractEvent(player,
                        words[0].equals("left") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK,
                        player.getInventory().getItemInMainHand(), block);
                pluginManager.callEvent(event);
                // Only the plug-in's handlers can change the block; an uncancelled click has no
                // further effect here, unlike in the game, where the click goes on to its normal
                // result.
                print("cancelled=" + event.isCancelled() + " " + block.getBlockData().getAsString());
            }
            case "cmd" -> {
                PluginCommand command = commands.get(words[2]);
                CommandSender sender = words[1].equals("console") ? console : player(words[1]);
                command.getExecutor().onCommand(sender, command, words[2], Arrays.copyOfRange(words, 3, words.length));
            }
            // stop only disables the plug-in and the server keeps taking lines, unlike Paper,
            // which shuts down; only the loop in main ends on it.
            case "stop" -> plugin.onDisable();
            default -> throw new IllegalArgumentException();
        }
    }

    private Player player(String name) {
        Player player = players.get(name);
        if (player == null) throw new IllegalArgumentException(name);
        return player;
    }

    private Block block(String[] words, int first) {
        int x = Integer.parseInt(words[first]), y = Integer.parseInt(words[first + 1]), z = Integer.parseInt(words[first + 2]);
        // Positions never set are made on demand as air, unlike a real world, which has its own
        // terrain.
        return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(world, x, y, z, Material.AIR.createBlockData()));
    }

    private void receive(Player player, ItemStack item) {
        player.getInventory().addItem(item);
        hand(player);
    }

    private void hand(Player player) {
        ItemStack item = player.getInventory().getItemInMainHand();
        print(player.getName() + " holds " + (item == null ? "nothing" : item));
    }

    public void print(String line) {
        output.append(line).append('\n');
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public Object getPermissionDefault(String permission) {
        return permissionDefaults.get(permission);
    }

    void addRecipe(ShapedRecipe recipe) {
        recipes.put(recipe.getKey(), recipe);
    }
}
