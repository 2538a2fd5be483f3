/*
 * Replaces the death message of a player who dies wearing a chestplate named red "Sus Shirt",
 * compared ignoring case. Any other death keeps the server's default message.
 */
package me.priberel.bruhcmd.events.dieevents;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SusDeath implements Listener {

    @EventHandler
    public void susdie(PlayerDeathEvent e) {
        Player p = e.getEntity();

        EntityEquipment equipment = p.getEquipment();
        // Each lookup is null-guarded, so a missing equipment, an empty chest slot or an item
        // without meta falls through to the default message.
        ItemStack chestplate = equipment == null ? null : equipment.getChestplate();
        ItemMeta chestplateMeta = chestplate == null ? null : chestplate.getItemMeta();
        if (chestplateMeta != null && chestplateMeta.getDisplayName().equalsIgnoreCase(ChatColor.RED + "Sus Shirt")) {
            e.setDeathMessage(ChatColor.WHITE + e.getEntity().getName() + " was the " + ChatColor.RED + "Impostor " + ChatColor.WHITE + "and died");
        }
    }
}
