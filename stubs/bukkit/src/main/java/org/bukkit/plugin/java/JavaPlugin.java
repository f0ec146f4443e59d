// Stand-in for Bukkit's JavaPlugin: a plugin class, loaded from the plugin.yml on a class path.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements CommandExecutor {
    private PluginDescriptionFile description;
    private final List<Command> commands = new ArrayList<>();
    private final FileConfiguration config = new FileConfiguration();

    /** Reads plugin.yml from loader, creates the main class it names and declares its commands. */
    public static JavaPlugin load(ClassLoader loader) throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugin.description = description;
        for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
            plugin.commands.add(new Command(command.getKey(), command.getValue(), plugin));
        }
        return plugin;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    /** The command whose name or alias is name, ignoring case; null when plugin.yml has none. */
    public Command getCommand(String name) {
        for (Command command : commands) {
            if (command.isCalled(name)) {
                return command;
            }
        }
        return null;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    /** Writes plugins/NAME/config.yml under the working folder. */
    public void saveConfig() {
        File file = new File("plugins/" + description.getName(), "config.yml");
        try {
            Files.createDirectories(file.getParentFile().toPath());
            Files.write(file.toPath(), config.saveToString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.out.println("Could not save config to " + file + ": " + e);
        }
    }
}
