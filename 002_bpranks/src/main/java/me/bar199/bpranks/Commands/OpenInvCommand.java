/*
 * Opens the target's inventory in the sender's own window, as /BPranks openinv <player>, taking
 * the target name from args[1].
 */
package me.bar199.bpranks.Commands;

import me.bar199.bpranks.BPranks;
import me.bar199.bpranks.SubCommand;
import me.bar199.bpranks.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class OpenInvCommand extends SubCommand {
    private BPranks plugin = BPranks.getInstance();
    @Override
    public void onCommand(Player p, String[] args) {
        if(args.length == 1) {
            p.sendMessage(Utils.error + "Please use format" + ChatColor.DARK_GREEN + " /BPranks openinv <player>");
            return;
        }
        if(args.length == 2) {
            Player t = Bukkit.getPlayer(args[1]);
            if(t == null) {
                p.sendMessage(Utils.error + ChatColor.DARK_GREEN + "" + args[1] + ChatColor.RED + " is not online or an invalid player!");
                return;
            }
            // This is the target's live inventory, so items the sender moves in this window leave
            // or enter the target's actual inventory.
            p.openInventory(t.getInventory());
            p.sendMessage(Utils.success + "Now showing§2 " + t.getName() + ChatColor.WHITE + " inventory.");
            return;
        }
    }
    @Override
    public String name() {
        return plugin.commandManager.OpenInv;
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
