// Bukkit API stand-in.
package org.bukkit.util;

public class Vector {
    private final double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Returns a new vector; Bukkit scales this one in place.
     */
    public Vector multiply(double m) { return new Vector(x * m, y * m, z * m); }

    public String toString() { return x + " " + y + " " + z; }
}
