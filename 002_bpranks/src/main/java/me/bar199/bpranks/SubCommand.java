/*
 * Contract each CommandManager subcommand implements: run with the full argument array, plus a
 * lookup name and aliases.
 */
package me.bar199.bpranks;

import org.bukkit.entity.Player;

public abstract class SubCommand {
    public abstract void onCommand(Player p, String[] args);
    public abstract String name();
    public abstract String info();
    public abstract String[] aliases();
}
