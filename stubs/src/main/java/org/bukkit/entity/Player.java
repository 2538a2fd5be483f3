// Stand-in for the server's API: an online player, whose every title, note, sound, message and
// menu is printed as reaching them.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Note;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Every title, note, sound and message is printed via the server, not shown in game.
 */
public class Player implements CommandSender {
    private final Server server;
    private final String name;
    private final Location location = new Location(0, 64, 0);
    private final EntityEquipment equipment = new EntityEquipment();
    private final Inventory inventory = new Inventory(36, "Inventory");
    private boolean op;
    private InventoryView openInventory;

    public Player(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /** An op holds every permission node; no other player holds any. */
    @Override
    public boolean hasPermission(String node) {
        // Bukkit still grants non-ops the nodes that default to true; here op status alone
        // decides.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        server.tell(name, message);
    }

    public Location getLocation() {
        return location;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public EntityEquipment getEquipment() {
        return equipment;
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        server.tell(name, "title: " + title + " / " + subtitle);
    }

    public void playNote(Location location, Instrument instrument, Note note) {
        server.tell(name, "note: " + instrument + " " + note);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.tell(name, "sound: " + sound);
    }

    /** Health of zero or less kills the player. */
    public void setHealth(double health) {
        // Bukkit throws for health below zero; here any value up to zero kills, and positive
        // values are ignored.
        if (health <= 0) {
            server.kill(this);
        }
    }

    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    public InventoryView openInventory(Inventory inventory) {
        // Unlike Bukkit, no open event fires, and a menu already open is replaced without being
        // closed.
        openInventory = new InventoryView(this, inventory);
        server.tell(name, "menu opened: " + openInventory.getTitle());
        showMenu();
        return openInventory;
    }

    /** The menu the player has open, or null. */
    public InventoryView getOpenInventory() {
        return openInventory;
    }

    public void closeInventory() {
        if (openInventory != null) {
            server.tell(name, "menu closed: " + openInventory.getTitle());
            openInventory = null;
        }
    }

    /** Prints each slot of the open menu whose item has a visible name, with its lore. */
    public void showMenu() {
        if (openInventory == null) {
            server.tell(name, "no menu open");
            return;
        }
        Inventory menu = openInventory.getTopInventory();
        for (int slot = 0; slot < menu.getSize(); slot++) {
            ItemStack item = menu.getItem(slot);
            ItemMeta meta = item == null ? null : item.getItemMeta();
            if (meta != null && meta.getDisplayName() != null && !ChatColor.stripColor(meta.getDisplayName()).isBlank()) {
                List<String> lore = meta.getLore();
                server.tell(name, "  " + slot + " " + item.getType() + " \"" + meta.getDisplayName() + "\""
                        + (lore == null ? "" : " " + String.join(" | ", lore)));
            }
        }
    }
}
