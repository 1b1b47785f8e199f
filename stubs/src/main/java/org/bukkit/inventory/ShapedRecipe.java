// Stand-in for the Paper server API: a shaped crafting recipe.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {

    private final NamespacedKey key;
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new HashMap<>();
    private String[] shape = {};

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result.clone();
    }

    public void shape(String... rows) {
        shape = rows;
    }

    public void setIngredient(char key, Material ingredient) {
        ingredients.put(key, ingredient);
    }

    public NamespacedKey getKey() {
        return key;
    }

    public ItemStack getResult() {
        return result.clone();
    }

    /**
     * Matches a 3x3 grid, row by row, null for an empty cell, against the shape's rows.
     */
    public boolean matches(Material[] grid) {
        for (int i = 0; i < 9; i++) {
            String row = i / 3 < shape.length ? shape[i / 3] : "";
            Material wanted = i % 3 < row.length() ? ingredients.get(row.charAt(i % 3)) : null;
            if (wanted != grid[i]) return false;
        }
        return true;
    }
}
