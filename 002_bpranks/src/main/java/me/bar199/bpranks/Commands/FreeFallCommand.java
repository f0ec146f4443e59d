/*
 * Launches the target upward as /BPranks FreeFall <player>, plays a blaze-shot sound that only the
 * target hears, and messages both players. The target is args[1], since args[0] holds the
 * subcommand name.
 */
package me.bar199.bpranks.Commands;

import me.bar199.bpranks.BPranks;
import me.bar199.bpranks.SubCommand;
import me.bar199.bpranks.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class FreeFallCommand extends SubCommand {
    private BPranks plugin = BPranks.getInstance();
    @Override
    public void onCommand(Player p, String[] args) {
        if(args.length == 1) {
            p.sendMessage(Utils.error + "Please use format" + ChatColor.DARK_GREEN + " /BPranks FreeFall <player>");
            return;
        }
        if(args.length == 2) {
            Player t = Bukkit.getPlayer(args[1]);
            if(t == null) {
                p.sendMessage(Utils.error + ChatColor.DARK_GREEN + "" + args[1] + ChatColor.RED + " is not online or an invalid player!");
                return;
            }
            // Keeps the current X speed, zeroes Z and sets Y to 1000 blocks per tick. The player
            // shoots straight up and then falls back.
            t.setVelocity(new Vector(t.getVelocity().getX(), 1000, 0D));
            // The game limits pitch to 0.5 through 2.0, so 1000 plays at the highest pitch.
            t.playSound(t.getLocation(), Sound.ENTITY_BLAZE_SHOOT, 1.0F, 1000.0F);
            p.sendMessage(Utils.success +  ChatColor.DARK_GREEN + t.getName() + " §fnow doing a free fall.");
            t.sendMessage("I believe i can fly.");
            return;
        }
    }
    @Override
    public String name() {
        return plugin.commandManager.FreeFall;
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
