package me.bar199.bpranks.Events;

import me.bar199.bpranks.BPranks;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Holds players whose UUID is in BPranks.frozen where they stand.
 */
public class FreezeEvent implements Listener {
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        Location from = e.getFrom();
        Location to = e.getTo();
        // Only position changes are held; turning the head changes yaw and pitch alone, so a
        // frozen player can still look around. The sound plays on every held move.
        if((from.getX() != to.getX() || from.getY() != to.getY() || from.getZ() != to.getZ()) && BPranks.frozen.contains(p.getUniqueId())) {
            p.playSound(p.getLocation(), Sound.ENTITY_PIG_DEATH, 1.0F, 1000.0F);
            e.setCancelled(true);
        }
    }
}
