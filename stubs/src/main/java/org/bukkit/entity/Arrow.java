// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class Arrow {
    /**
     * It only prints here, while Bukkit sets the arrow's motion.
     */
    public void setVelocity(Vector v) { System.out.println("velocity " + v); }
}
