// Stand-in for the server's API: a player's click on a slot of the menu they have open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final InventoryView view;
    private final int slot;
    private final boolean rightClick;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, int slot, boolean rightClick) {
        this.view = view;
        this.slot = slot;
        this.rightClick = rightClick;
    }

    public Player getWhoClicked() {
        return view.getPlayer();
    }

    /** The menu the click was made in, even if a listener has since opened another. */
    public InventoryView getView() {
        return view;
    }

    public int getRawSlot() {
        return slot;
    }

    public int getSlot() {
        return slot;
    }

    /** The item in the slot itself: changes to it show in the menu. */
    public ItemStack getCurrentItem() {
        return view.getTopInventory().getItem(slot);
    }

    public boolean isLeftClick() {
        return !rightClick;
    }

    public boolean isRightClick() {
        return rightClick;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
