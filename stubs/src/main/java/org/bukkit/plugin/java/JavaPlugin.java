// Stand-in of the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.*;

public abstract class JavaPlugin {
    public void onEnable() {}

    public Server getServer() { return Bukkit.server; }
}
