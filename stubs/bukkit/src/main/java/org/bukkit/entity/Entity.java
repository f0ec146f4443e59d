// Stand-in for Bukkit's Entity: a mob spawned by World.spawnEntity.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
    public final EntityType type;
    public final Location location;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }
}
