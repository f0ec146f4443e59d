// Stand-in for Bukkit's Vector: a velocity.
package org.bukkit.util;

public class Vector {
    private final double x;
    private final double y;
    private final double z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    @Override
    public String toString() {
        // Bukkit's Vector prints "x,y,z", without parentheses or spaces.
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
