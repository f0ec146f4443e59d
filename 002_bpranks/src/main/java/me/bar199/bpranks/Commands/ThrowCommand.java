/*
 * Throws the target upward as /BPranks Throw <player>, then sets their health to at most 20. The
 * target name comes from args[1].
 */
package me.bar199.bpranks.Commands;

import me.bar199.bpranks.BPranks;
import me.bar199.bpranks.SubCommand;
import me.bar199.bpranks.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class ThrowCommand extends SubCommand {
    private BPranks plugin = BPranks.getInstance();
    @Override
    public void onCommand(Player p, String[] args) {
        if(args.length == 1) {
            p.sendMessage(Utils.error + "Please use format" + ChatColor.DARK_GREEN + " /BPranks Throw <player>");
            return;
        }
        if(args.length == 2) {
            Player t = Bukkit.getPlayer(args[1]);
            if(t == null) {
                p.sendMessage(Utils.error + ChatColor.DARK_GREEN + "" + args[1] + ChatColor.RED + " is not online or an invalid player!");
                return;
            }
            // Keeps the X speed, zeroes Z and sets Y to 1.0. The health reset below runs in the
            // same tick, before the player lands, so it does not cover anything taken on landing.
            t.setVelocity(new Vector(t.getVelocity().getX(), 1.0D, 0.0D));
            p.sendMessage(Utils.success +  "You have threw §2" + t.getName());
            // Never above the target's max health, which setHealth would refuse.
            t.setHealth(Math.min(20.0D, t.getMaxHealth()));
            return;
        }
    }
    @Override
    public String name() {
        return plugin.commandManager.Throw;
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
