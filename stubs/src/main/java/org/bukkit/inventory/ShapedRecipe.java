// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class ShapedRecipe {
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new HashMap<>();
    private String[] shape;

    public ShapedRecipe(ItemStack result) { this.result = result; }

    public void shape(String... shape) { this.shape = shape; }

    public void setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); }

    /**
     * Needs the exact 3x3 layout; Bukkit also fits smaller shapes anywhere in the grid.
     */
    public ItemStack craft(Material[] grid) {
        for (int i = 0; i < 9; i++)
            if (grid[i] != ingredients.getOrDefault(shape[i / 3].charAt(i % 3), Material.AIR)) return null;
        return result.clone();
    }
}
