// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

public class ItemMeta {
    private String name;
    private List<String> lore;

    public ItemMeta copy() {
        ItemMeta m = new ItemMeta();
        m.name = name;
        // The lore list is shared, not copied, unlike Bukkit's meta clone.
        m.lore = lore;
        return m;
    }

    public boolean hasDisplayName() { return name != null; }

    public String getDisplayName() { return name; }

    public void setDisplayName(String name) { this.name = name; }

    public boolean hasLore() { return lore != null; }

    public List<String> getLore() { return lore; }

    public void setLore(List<String> lore) { this.lore = lore; }

    public String toString() { return name + " " + lore; }
}
