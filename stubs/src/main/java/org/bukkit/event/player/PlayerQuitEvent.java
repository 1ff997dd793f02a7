// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {
    private final Player player;

    /**
     * Bukkit's constructor also takes the quit message.
     */
    public PlayerQuitEvent(Player player) { this.player = player; }

    public Player getPlayer() { return player; }
}
