// Stand-in of the Bukkit API.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class Arrow {
    public void setVelocity(Vector v) { System.out.println("velocity " + v); }
}
