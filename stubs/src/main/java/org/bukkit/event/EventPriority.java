// Stand-in of the Bukkit API.
package org.bukkit.event;

public enum EventPriority { LOWEST }
