// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    /**
     * The direction is fixed in this stub, unlike Bukkit, which derives it from yaw and pitch.
     */
    public Vector getDirection() { return new Vector(0.6, -0.48, 0.64); }
}
