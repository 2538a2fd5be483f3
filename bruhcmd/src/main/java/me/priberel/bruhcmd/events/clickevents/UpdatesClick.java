/*
 * Routes each click in the Updates menu by the clicked item's material: the light blue pane swaps
 * the window for the beta menu, the barrier closes it, and the black filler does nothing.
 */
package me.priberel.bruhcmd.events.clickevents;

import me.priberel.bruhcmd.guis.BetasUI;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the Updates menu, found by its colour-translated title. Clicks are cancelled
 * so items stay in place.
 */
public class UpdatesClick implements Listener {

    @EventHandler
    public void updatething(InventoryClickEvent e){
        Player p = (Player) e.getWhoClicked();
        BetasUI betas = new BetasUI();
        if (e.getView().getTitle().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&bBruhCMD &8>> &3Updates"))){
            e.setCancelled(true);
            // Clicks outside the window, in the player's own inventory or on an empty slot end
            // here, but were already cancelled above.
            if (e.getClickedInventory() != e.getView().getTopInventory() || e.getCurrentItem() == null) return;
            switch (e.getCurrentItem().getType()){
                case LIGHT_BLUE_STAINED_GLASS_PANE: p.closeInventory(); p.openInventory(betas.getBetaInventory()); break;
                case BARRIER: p.closeInventory(); break;
            }
        }
    }

}
