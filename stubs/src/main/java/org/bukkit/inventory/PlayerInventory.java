// Stand-in for the Paper server API: a player's items; the hand holds the item received last.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {

    private final List<ItemStack> items = new ArrayList<>();

    public void addItem(ItemStack... added) {
        items.addAll(Arrays.asList(added));
    }

    public ItemStack getItemInMainHand() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }
}
