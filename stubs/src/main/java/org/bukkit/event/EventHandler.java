// Bukkit API stand-in.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
    /**
     * There is no default here, so every use must name one; Bukkit defaults to NORMAL.
     */
    EventPriority priority();
}
