// Stand-in for the server's API: a menu's slots, with its title.
package org.bukkit.inventory;

public class Inventory {
    final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public int getSize() {
        return items.length;
    }

    /** The item in the slot itself, or null. */
    public ItemStack getItem(int slot) {
        return items[slot];
    }

    /** The slot gets a copy, so one stack can fill many slots. */
    public void setItem(int slot, ItemStack item) {
        items[slot] = item == null ? null : item.clone();
    }
}
