// Stand-in for the server's API: a player's click on a slot of the window they have open, which
// shows the menu above the player's own inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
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

    /**
     * The slot's number in the window: the menu's slots, then the player's own counted on from
     * them; -999 is outside the window.
     */
    public int getRawSlot() {
        return slot;
    }

    /** The slot's number in the inventory it belongs to. */
    public int getSlot() {
        int menuSize = view.getTopInventory().getSize();
        return slot < menuSize ? slot : slot - menuSize;
    }

    /** The menu, the player's own inventory, or null outside the window. */
    public Inventory getClickedInventory() {
        if (slot == -999) {
            return null;
        }
        return slot < view.getTopInventory().getSize() ? view.getTopInventory() : view.getPlayer().getInventory();
    }

    /** The item in the slot itself, or null: changes to it show in the window. */
    public ItemStack getCurrentItem() {
        Inventory clicked = getClickedInventory();
        return clicked == null ? null : clicked.getItem(getSlot());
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
