/*
 * Handles clicks in the Beta menu, matched by its translated title. Every click is cancelled;
 * paper opens the updates menu, a barrier closes it, and either blue glass pane sends the prefixed
 * releases message in chat and then closes the menu.
 */
package me.priberel.bruhcmd.events.clickevents;

import me.priberel.bruhcmd.Main;
import me.priberel.bruhcmd.guis.UpdatesUI;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class BetaClick implements Listener {

    @EventHandler
    public void betathing(InventoryClickEvent e){
        Player p = (Player) e.getWhoClicked();
        UpdatesUI updates = new UpdatesUI();
        if (e.getView().getTitle().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&bBruhCMD &8>> &3Beta"))){
            e.setCancelled(true);
            // Ignores clicks in the player's own inventory or on empty slots, which would
            // otherwise reach the switch with a null item.
            if (e.getClickedInventory() != e.getView().getTopInventory() || e.getCurrentItem() == null) return;
            switch (e.getCurrentItem().getType()){
                case PAPER: p.closeInventory(); p.openInventory(updates.getUpdateInventory()); break;
                case BARRIER: p.closeInventory(); break;
                // Both pane colours share one action. The message is Main.prefix followed by the
                // text, and it is sent before the menu closes.
                case LIGHT_BLUE_STAINED_GLASS_PANE: case BLUE_STAINED_GLASS_PANE: p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3 Get GitHub releases here: &bhttps://releases.example/plugin/releases")); p.closeInventory(); break;
            }
        }
    }

}
