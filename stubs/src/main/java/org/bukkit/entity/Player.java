// Bukkit API stand-in. The one player prints what they hear and see.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player {
    private final PlayerInventory inventory = new PlayerInventory();
    private final Location location = new Location();

    public PlayerInventory getInventory() { return inventory; }

    public Location getLocation() { return location; }

    /**
     * It returns the feet location here, while Bukkit adds the player's eye height.
     */
    public Location getEyeLocation() { return location; }

    public void playSound(Location l, Sound s, float volume, float pitch) { System.out.println("sound " + s + " " + volume + " " + pitch); }

    public void addPotionEffect(PotionEffect e) { System.out.println("effect " + e); }

    public Arrow launchProjectile(Class<Arrow> c) {
        System.out.println("launch Arrow");
        return new Arrow();
    }

    public void updateInventory() { System.out.println("inventory" + inventory); }
}
