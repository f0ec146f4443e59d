// Stand-in for Bukkit's World: keeps and prints what is spawned or struck in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Bee;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
    public final List<Entity> entities = new ArrayList<>();
    public final List<Location> lightningEffects = new ArrayList<>();

    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = type == EntityType.BEE ? new Bee(location) : new Entity(type, location);
        entities.add(entity);
        System.out.println("a " + type + " spawns at " + location);
        return entity;
    }

    /** Lightning that is only seen and heard: it hurts nothing and lights no fire. */
    public void strikeLightningEffect(Location location) {
        lightningEffects.add(location);
        System.out.println("harmless lightning flashes at " + location);
    }
}
