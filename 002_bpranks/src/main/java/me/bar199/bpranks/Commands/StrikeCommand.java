package me.bar199.bpranks.Commands;

import me.bar199.bpranks.BPranks;
import me.bar199.bpranks.SubCommand;
import me.bar199.bpranks.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * Strikes harmless lightning at the target's position, then resets their health.
 */
public class StrikeCommand extends SubCommand {
    private BPranks plugin = BPranks.getInstance();
    @Override
    public void onCommand(Player p, String[] args) {
        if(args.length == 1) {
            p.sendMessage(Utils.error + "Please use format" + ChatColor.DARK_GREEN + " /BPranks Strike <player>");
            return;
        }
        // Argument counts other than 1 or 2 do nothing and send no reply.
        if(args.length == 2) {
            Player t = Bukkit.getPlayer(args[1]);
            if(t == null) {
                p.sendMessage(Utils.error + ChatColor.DARK_GREEN + "" + args[1] + ChatColor.RED + " is not online or an invalid player!");
                return;
            }
            World world = t.getWorld();
            Location loction = t.getLocation();
            // Only the effect: real lightning would hurt and burn the target on later ticks.
            world.strikeLightningEffect(loction);
            // Never above the target's max health, which setHealth would refuse.
            t.setHealth(Math.min(20.0D, t.getMaxHealth()));
            p.sendMessage(Utils.success +  "You have struck §2" + t.getName());
            return;
        }
    }
    @Override
    public String name() {
        return plugin.commandManager.Strike;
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
