// Stand-in for Bukkit's Bee: keeps and prints its anger.
package org.bukkit.entity;

import org.bukkit.Location;

public class Bee extends Entity {
    public int anger;

    public Bee(Location location) {
        super(EntityType.BEE, location);
    }

    public void setAnger(int anger) {
        this.anger = anger;
        System.out.println("the bee at " + location + " gets anger " + anger);
    }
}
