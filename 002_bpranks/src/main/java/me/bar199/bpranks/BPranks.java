/*
 * Plugin entry point. onEnable prints a console banner, attaches the standalone /PlaySound and
 * /fakeop executors and registers FreezeEvent as a listener. It then publishes itself as the
 * shared instance and builds the CommandManager that serves the subcommands. Subcommands reach
 * shared state through the static instance and the static frozen list, so the instance must be set
 * before anything that reads it is constructed.
 */
package me.bar199.bpranks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.bar199.bpranks.Commands.FakeOPCommand;
import me.bar199.bpranks.Commands.PlaySoundCommand;
import me.bar199.bpranks.Events.FreezeEvent;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class BPranks extends JavaPlugin {
    /**
     * UUIDs of frozen players, kept static so FreezeCommand can reach it without a plugin
     * reference.
     */
    public static List<UUID> frozen =  new ArrayList<>();
    public static BPranks instance;

    public CommandManager commandManager;

    @Override
    public void onEnable() {
        ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
        PluginManager pm = Bukkit.getPluginManager();

        console.sendMessage("§f------------[§2BPranks§f]------------");
        console.sendMessage("BPranks Enabled");
        console.sendMessage("Version: " + this.getDescription().getVersion());
        console.sendMessage("Plugin made by PrankDev");
        console.sendMessage("§f------------[§2BPranks§f]------------");

        getCommand("PlaySound").setExecutor(new PlaySoundCommand());
        getCommand("fakeop").setExecutor(new FakeOPCommand());
        pm.registerEvents(new FreezeEvent(), this);
        // Must run before new CommandManager(), because CommandManager and the subcommands built
        // in setup() read getInstance() in their field initialisers and would otherwise hold null.
        setInstance(this);
        // Assigned before setup() so that each subcommand's name(), which reads
        // plugin.commandManager, finds it already set.
        commandManager = new CommandManager();
        commandManager.setup();
    }

    @Override
    public void onDisable() {
        ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();

        console.sendMessage("§f------------[§2BPranks§f]------------");
        console.sendMessage("BPranks Disabled");
        console.sendMessage("§f------------[§2BPranks§f]------------");
    }

    public static BPranks getInstance() {
        return instance;
    }

    public static void setInstance(BPranks instance) {
        BPranks.instance = instance;
    }
}
