// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect {
    private final String text;

    /**
     * Stores only this text, with none of Bukkit's getters.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier) { text = type + " " + duration + " " + amplifier; }

    public String toString() { return text; }
}
