/*
 * Gives the target strong jump boost and slow falling, as /BPranks SpaceWalk <player>, taking the
 * target name from args[1].
 */
package me.bar199.bpranks.Commands;

import me.bar199.bpranks.BPranks;
import me.bar199.bpranks.SubCommand;
import me.bar199.bpranks.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SpaceWalkCommand extends SubCommand {
    private BPranks plugin = BPranks.getInstance();
    @Override
    public void onCommand(Player p, String[] args) {
        if(args.length == 1) {
            p.sendMessage(Utils.error + "Please use format" + ChatColor.DARK_GREEN + " /BPranks SpaceWalk <player>");
            return;
        }
        if(args.length == 2) {
            Player t = Bukkit.getPlayer(args[1]);
            if(t == null) {
                p.sendMessage(Utils.error + ChatColor.DARK_GREEN + "" + args[1] + ChatColor.RED + " is not online or an invalid player!");
                return;
            }
            // Amplifier 10 is jump boost level 11 for 1400 ticks, or 70 seconds at 20 ticks per
            // second. Slow falling runs 1500 ticks (75 seconds), five seconds longer, so the last
            // jumps still land gently.
            t.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1400, 10));
            t.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 1500, 10));
            p.sendMessage(Utils.success +  ChatColor.DARK_GREEN + t.getName() + " §fnow doing the space walk.");
            return;
        }
    }
    @Override
    public String name() {
        return plugin.commandManager.SpaceWalk;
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
