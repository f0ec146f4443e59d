/*
 * Spawns ten angry bees beside the target, as /BPranks Bees <player>. The target is args[1]
 * because args[0] holds the subcommand name. Any argument count other than one or two does
 * nothing.
 */
package me.bar199.bpranks.Commands;

import me.bar199.bpranks.BPranks;
import me.bar199.bpranks.SubCommand;
import me.bar199.bpranks.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Bee;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class BeesCommand extends SubCommand {
    private BPranks plugin = BPranks.getInstance();
    @Override
    public void onCommand(Player p, String[] args) {
        if(args.length == 1) {
            p.sendMessage(Utils.error + "Please use format" + ChatColor.DARK_GREEN + " /BPranks Bees <player>");
            return;
        }
        if(args.length == 2) {
            Player t = Bukkit.getPlayer(args[1]);
            if(t == null) {
                p.sendMessage(Utils.error + ChatColor.DARK_GREEN + "" + args[1] + ChatColor.RED + " is not online or an invalid player!");
                return;
            }
            // All ten spawn on the same spot, two blocks along +x from the target at that moment.
            // Anger is counted in ticks, so 100 is about five seconds at 20 ticks per second.
            for(int x = 0 ; x<10; x++) {
                Location loc = t.getLocation().add(2, 0, 0);
                World world = t.getWorld();
                Bee bee = (Bee)world.spawnEntity(loc, EntityType.BEE);
                bee.setAnger(100);
            }
            p.sendMessage(Utils.success + "You have spawned bees at§2 " + t.getName() + ChatColor.RESET + " location.");
            return;
        }
    }
    @Override
    public String name() {
        return plugin.commandManager.Bees;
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
