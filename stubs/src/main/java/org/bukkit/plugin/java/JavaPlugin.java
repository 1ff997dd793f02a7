// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.*;

/**
 * getServer returns the static Bukkit.server field, null until assigned, whereas real Bukkit
 * supplies the running server.
 */
public abstract class JavaPlugin {
    public void onEnable() {}

    public Server getServer() { return Bukkit.server; }
}
