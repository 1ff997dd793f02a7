// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {
    private final Player player;
    private final Action action;
    /**
     * Starts false here; in Bukkit an air click's event already reports cancelled.
     */
    private boolean cancelled;

    public PlayerInteractEvent(Player player, Action action) {
        this.player = player;
        this.action = action;
    }

    public Player getPlayer() { return player; }

    public Action getAction() { return action; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
