// Stand-in for Bukkit's Player: an online player of the stand-in server. What a plugin does to it
// is printed as one line and kept on it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private final World world;
    private final UUID uniqueId = UUID.randomUUID();
    private final Inventory inventory = new Inventory(this);
    private Location location = new Location(0, 64, 0);
    private Vector velocity = new Vector(0, 0, 0);

    public final List<String> messages = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<PotionEffect> effects = new ArrayList<>();
    public double health = 20;
    public Inventory opened;
    public String kickMessage;

    public Player(String name, boolean op, World world) {
        this.name = name;
        this.op = op;
        this.world = world;
    }

    private void print(String line) {
        System.out.println(name + " " + line);
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    /** Operators have every permission; other players have none. */
    public boolean hasPermission(String permission) {
        return op;
    }

    public boolean isOnline() {
        return kickMessage == null;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(location.getX(), location.getY(), location.getZ());
    }

    public Vector getVelocity() {
        return velocity;
    }

    public double getMaxHealth() {
        // This stub always returns 20, whereas Bukkit returns the player's maximum-health
        // attribute, which can be changed.
        return 20;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void sendMessage(String message) {
        messages.add(message);
        print("reads: " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
        print("hears " + sound + " at " + location);
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
        print("flies at " + velocity);
    }

    public void setHealth(double health) {
        this.health = health;
        print("has health " + health);
    }

    public void addPotionEffect(PotionEffect effect) {
        effects.add(effect);
        print("gets " + effect);
    }

    public void openInventory(Inventory inventory) {
        opened = inventory;
        print("is shown " + inventory);
    }

    /**
     * Here a kick only records the message, which makes isOnline false and Server.getPlayer return
     * null; Bukkit disconnects the player.
     */
    public void kickPlayer(String message) {
        kickMessage = message;
        print("is kicked: " + message);
    }

    /** The player tries to walk; the plugins' move handlers may hold it where it stood. */
    public void move(double x, double y, double z) {
        // This is not a Bukkit method; where Bukkit puts a player whose move is cancelled back at
        // from, here location just stays unchanged.
        PlayerMoveEvent event = new PlayerMoveEvent(this, getLocation(), getLocation().add(x, y, z));
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            print("is held at " + location);
        } else {
            location = event.getTo();
            print("moves to " + location);
        }
    }
}
