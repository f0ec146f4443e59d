// Stand-in for a Minecraft server, not a real one: it loads one plugin from its plugin.yml, enables
// it and reads the typed lines the README lists (join, commands, move, stop) from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new LinkedHashMap<>();
    public final World world = new World();
    public final JavaPlugin plugin;

    /** Loads the plugin whose plugin.yml loader holds, and enables it. */
    public Server(ClassLoader loader) throws ReflectiveOperationException {
        Bukkit.server = this;
        plugin = JavaPlugin.load(loader);
        plugin.onEnable();
    }

    /** java -jar server.jar PLUGIN.jar, then typed lines; stop or the end of input ends it. */
    public static void main(String[] args) throws Exception {
        URL jar = new File(args[0]).toURI().toURL();
        Server server = new Server(new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            server.type(line.trim());
        }
        server.plugin.onDisable();
    }

    /** One typed line: join NAME [op], NAME /command args, /command args, move NAME DX DY DZ. */
    public void type(String line) {
        String[] words = line.split("\\s+");
        if (line.startsWith("/")) {
            dispatch(console, line);
        } else if (words[0].equals("join") && words.length > 1) {
            join(words[1], words.length > 2 && words[2].equals("op"));
        } else if (words[0].equals("move") && words.length == 5 && getPlayer(words[1]) != null) {
            getPlayer(words[1]).move(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
        } else if (words.length > 1 && words[1].startsWith("/") && getPlayer(words[0]) != null) {
            dispatch(getPlayer(words[0]), line.substring(words[0].length()).trim());
        } else if (!line.isEmpty()) {
            System.out.println("Not understood (no such player online?): " + line);
        }
    }

    public Player join(String name, boolean op) {
        Player player = new Player(name, op, world);
        players.put(name.toLowerCase(Locale.ROOT), player);
        System.out.println(name + " joins" + (op ? " as an operator" : ""));
        return player;
    }

    /** The sender types /label args: the plugin's command of that name or alias runs. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.substring(1).split("\\s+");
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** The online player of that name, ignoring case; null for an offline or kicked name. */
    public Player getPlayer(String name) {
        Player player = players.get(name.toLowerCase(Locale.ROOT));
        return player != null && player.isOnline() ? player : null;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
