/*
 * Handles /fakeop <player>. It sends only the target a grey italic line shaped like the server's
 * operator notice, then confirms to the sender. No permission or operator status is changed.
 */
package me.bar199.bpranks.Commands;

import me.bar199.bpranks.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FakeOPCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(cmd.getName().equalsIgnoreCase("fakeop")) {
            if(!(sender instanceof Player)) {
                sender.sendMessage(Utils.noplayer);
                return true;
            }
            Player p = (Player) sender;
            // A missing permission ends here without any message to the sender.
            if(!p.hasPermission("bpranks.fakeop")) {
                return true;
            }
            if(args.length == 0) {
                p.sendMessage(Utils.error + "Please use format" + ChatColor.AQUA + " /Fakeop <player>");
                return true;
            }
            // Only args[0] is read; any further arguments are ignored.
            Player t = Bukkit.getPlayer(args[0]);
            if(t == null) {
                p.sendMessage(Utils.error + ChatColor.YELLOW + "" + args[0] + ChatColor.RED + " is not online or an invalid player!");
                return true;
            }
            t.sendMessage("§7§o[Server: Made " + t.getName() + " a server operator§7]");
            p.sendMessage(Utils.success + "Fake op message sent to§2 " + t.getName());
            return true;
        }

        return false;
    }
}
