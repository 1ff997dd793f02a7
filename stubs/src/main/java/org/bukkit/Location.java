// Stand-in of the Bukkit API.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    private final Vector direction;

    public Location(Vector direction) { this.direction = direction; }

    public Vector getDirection() { return direction; }
}
