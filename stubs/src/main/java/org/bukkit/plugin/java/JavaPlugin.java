// Stand-in for the Paper server API: the base of a plug-in's main class; the host hands it its name and commands.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private String name;
    private Server server;
    private Logger logger;
    private Map<String, PluginCommand> commands;

    public final void init(String name, Server server, Map<String, PluginCommand> commands) {
        this.name = name;
        this.server = server;
        this.commands = commands;
        this.logger = new Logger(name, null) {
            @Override
            public void log(LogRecord record) {
                server.print("[" + name + "] " + record.getMessage());
            }
        };
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public final String getName() {
        return name;
    }

    public final Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * Null for a command that plugin.yml does not declare.
     */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
