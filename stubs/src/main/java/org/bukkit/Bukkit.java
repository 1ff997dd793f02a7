// Stand-in of the Bukkit API.
package org.bukkit;

public class Bukkit {
    public static Server server;

    public static Server getScheduler() { return server; }
}
