/*
 * Handles /PlaySound <sound> <player>. After the player and permission checks, args[0] picks one
 * of four fixed sounds by case-insensitive name and args[1] names the target, who alone hears it
 * at their own position. Each branch follows the same pattern: one argument prints that sound's
 * usage, and two arguments play the sound and confirm to the sender.
 */
package me.bar199.bpranks.Commands;

import me.bar199.bpranks.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlaySoundCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Guards against this executor being attached to another command; any other name falls to
        // the final false.
        if(cmd.getName().equalsIgnoreCase("playsound")) {
            if(!(sender instanceof Player)) {
                sender.sendMessage(Utils.noplayer);
                return true;
            }
            Player p = (Player) sender;
            if(!p.hasPermission("bpranks.playsound")) {
                p.sendMessage(Utils.noperm);
                return true;
            }

            // With no arguments the valid sound names are listed, and true is returned so Bukkit
            // adds no usage text of its own.
            if(args.length == 0) {
                p.sendMessage(Utils.error + "Please use format" + ChatColor.DARK_GREEN + " /PlaySound <sound> <player>");
                p.sendMessage(Utils.error + "Sounds: §2Wither§f/§2Creeper§f/§2Anvil§f/§2Explode");
                return true;
            }
            // Example: "/PlaySound wither Alex" gives ["wither", "Alex"], which matches here and
            // plays the wither spawn sound to Alex.
            if(args[0].equalsIgnoreCase("Wither")) {
                if(args.length == 1) {
                    p.sendMessage(Utils.error + "Please use format" + ChatColor.DARK_GREEN + " /PlaySound Wither <player>");
                    return true;
                }
                if(args.length == 2) {
                    Player t = Bukkit.getPlayer(args[1]);
                    if(t == null) {
                        p.sendMessage(Utils.error + ChatColor.DARK_GREEN + "" + args[1] + ChatColor.RED + " is not online or an invalid player!");
                        return true;
                    }
                    // The game limits pitch to 0.5 through 2.0, so a pitch of 1000 plays at the
                    // top of that range.
                    t.playSound(t.getLocation(), Sound.ENTITY_WITHER_SPAWN, 1.0F, 1000.0F);
                    p.sendMessage(Utils.success + "Wither sound sent to§2 " + t.getName());
                    return true;
                }
            } else if(args[0].equalsIgnoreCase("Creeper")) {
                if(args.length == 1) {
                    p.sendMessage(Utils.error + "Please use format" + ChatColor.DARK_GREEN + " /PlaySound Creeper <player>");
                    return true;
                }
                if(args.length == 2) {
                    Player t = Bukkit.getPlayer(args[1]);
                    if(t == null) {
                        p.sendMessage(Utils.error + ChatColor.DARK_GREEN + "" + args[1] + ChatColor.RED + " is not online or an invalid player!");
                        return true;
                    }
                    // A volume above 1.0 only widens the distance at which the sound carries, so
                    // for the target at the source it sounds as loud as 1.0.
                    t.playSound(t.getLocation(), Sound.ENTITY_CREEPER_PRIMED, 20.0F, 1000.0F);
                    p.sendMessage(Utils.success + "Creeper sound sent to§2 " + t.getName());
                    return true;
                }
            } else if(args[0].equalsIgnoreCase("Anvil")) {
                if(args.length == 1) {
                    p.sendMessage(Utils.error + "Please use format" + ChatColor.DARK_GREEN + " /PlaySound Anvil <player>");
                    return true;
                }
                if(args.length == 2) {
                    Player t = Bukkit.getPlayer(args[1]);
                    if(t == null) {
                        p.sendMessage(Utils.error + ChatColor.DARK_GREEN + "" + args[1] + ChatColor.RED + " is not online or an invalid player!");
                        return true;
                    }
                    // Volume 20 works as in the creeper branch, and the pitch is limited the same
                    // way.
                    t.playSound(t.getLocation(), Sound.BLOCK_ANVIL_LAND, 20.0F, 1000.0F);
                    p.sendMessage(Utils.success + "Anvil sound sent to§2 " + t.getName());
                    return true;
                }
            } else if(args[0].equalsIgnoreCase("Explode")) {
                if(args.length == 1) {
                    p.sendMessage(Utils.error + "Please use format" + ChatColor.DARK_GREEN + " /PlaySound Explode <player>");
                    return true;
                }
                // More than two arguments, or a sound name that matches no branch, falls through
                // to false.
                if(args.length == 2) {
                    Player t = Bukkit.getPlayer(args[1]);
                    if(t == null) {
                        p.sendMessage(Utils.error + ChatColor.DARK_GREEN + "" + args[1] + ChatColor.RED + " is not online or an invalid player!");
                        return true;
                    }
                    t.playSound(t.getLocation(), Sound.ENTITY_GENERIC_EXPLODE, 1.0F, 1000.0F);
                    p.sendMessage(Utils.success + "Explode sound sent to§2 " + t.getName());
                    return true;
                }

            }
        }
        // Reached when the command name is not "playsound", or the sound name or argument count is
        // not known, so the usage from plugin.yml is shown.
        return false;
    }
}
