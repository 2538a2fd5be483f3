// Stand-in for the server's API: what a player wears.
package org.bukkit.inventory;

public class EntityEquipment {
    private ItemStack chestplate;

    /** Null when nothing is worn. */
    public ItemStack getChestplate() {
        return chestplate;
    }

    public void setChestplate(ItemStack item) {
        chestplate = item == null ? null : item.clone();
    }
}
