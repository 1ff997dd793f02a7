// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    private int held;

    public void setHeldItemSlot(int slot) { held = slot; }

    public ItemStack getItemInMainHand() { return slots[held] == null ? new ItemStack(Material.AIR) : slots[held]; }

    public boolean containsAtLeast(ItemStack item, int amount) {
        for (ItemStack s : slots)
            if (s != null && s.isSimilar(item)) amount -= s.amount;
        return amount <= 0;
    }

    public void removeItem(ItemStack... items) {
        for (ItemStack item : items) {
            int n = item.amount;
            for (int i = 0; i < slots.length; i++)
                for (; n > 0 && slots[i] != null && slots[i].isSimilar(item); n--)
                    if (--slots[i].amount == 0) slots[i] = null;
        }
    }

    /**
     * Each stack takes the first empty slot whole; Bukkit first merges it into similar stacks.
     */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) slots[Arrays.asList(slots).indexOf(null)] = item;
    }

    public String toString() {
        String s = "";
        for (int i = 0; i < slots.length; i++)
            if (slots[i] != null) s += " | " + i + ": " + slots[i];
        return s;
    }
}
