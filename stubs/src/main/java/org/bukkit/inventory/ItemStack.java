// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    int amount;
    private ItemMeta meta;

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() { return type; }

    public boolean hasItemMeta() { return meta != null; }

    /**
     * Never null here, even for AIR, unlike Bukkit.
     */
    public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.copy(); }

    public void setItemMeta(ItemMeta meta) { this.meta = meta.copy(); }

    /**
     * A null argument throws here; Bukkit returns false.
     */
    public boolean isSimilar(ItemStack s) { return type == s.type && Objects.equals(meta, s.meta); }

    public ItemStack clone() {
        ItemStack s = new ItemStack(type, amount);
        s.meta = meta;
        return s;
    }

    public String toString() { return type + " " + amount + (meta == null ? "" : " " + meta); }
}
