/*
 * Toggles the target's UUID in the shared BPranks.frozen list, as /BPranks Freeze <player>, and
 * tells both players the new state. One command both freezes and unfreezes.
 */
package me.bar199.bpranks.Commands;

import me.bar199.bpranks.BPranks;
import me.bar199.bpranks.SubCommand;
import me.bar199.bpranks.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class FreezeCommand extends SubCommand {
    private BPranks plugin = BPranks.getInstance();

    @Override
    public void onCommand(Player p, String[] args) {
        if(args.length == 1) {
            p.sendMessage(Utils.error + "Please use format" + ChatColor.DARK_GREEN + " /BPranks Freeze <player>");
            return;
        }
        if(args.length == 2) {
            Player t = Bukkit.getPlayer(args[1]);
            if(t == null) {
                p.sendMessage(Utils.error + ChatColor.DARK_GREEN + "" + args[1] + ChatColor.RED + " is not online or an invalid player!");
                return;
            }
            // Example: the first call for Steve adds his UUID and reports frozen; the next call
            // finds it and takes the removal path below. The list is keyed by UUID, so a renamed
            // player still matches.
            if(!BPranks.frozen.contains(t.getUniqueId())) {
                BPranks.frozen.add(t.getUniqueId());
                p.sendMessage(Utils.success + "You have frozen§2 " + t.getName());
                t.sendMessage("You have been frozen");
                return;
            }

            BPranks.frozen.remove(t.getUniqueId());
            p.sendMessage(Utils.success + "You have unfrozen§2 " + t.getName());
            t.sendMessage("You have been unfrozen");
            return;
        }

    }

    @Override
    public String name() {
        return plugin.commandManager.Freeze;
    }

    @Override
    public String info() {
        return "";
    }

    @Override
    public String[] aliases() {
        return new String[0];
    }

}
