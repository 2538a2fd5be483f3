package me.priberel.bruhcmd.guis;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the updates menu: three rows of nine, 27 slots, with every slot filled. It is the way in
 * to the beta menu, whose Back button returns here.
 */
public class UpdatesUI {

    public Inventory getUpdateInventory() {
        Inventory updates = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', "&bBruhCMD &8>> &3Updates"));

        ItemStack betas = new ItemStack(Material.LIGHT_BLUE_STAINED_GLASS_PANE);
        ItemStack exit = new ItemStack(Material.BARRIER);
        ItemStack glass = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);

        // BETAS //
        ItemMeta betasm = betas.getItemMeta();
        assert betasm != null;
        betasm.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Betas");
        ArrayList<String> betasL = new ArrayList<String>();
        betasL.add(ChatColor.YELLOW + "" + ChatColor.BOLD + "Click to see the beta versions.");
        betasm.setLore(betasL);
        betas.setItemMeta(betasm);

        // EXIT //
        ItemMeta exitm = exit.getItemMeta();
        assert exitm != null;
        exitm.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Close");
        exit.setItemMeta(exitm);

        // GLASS //
        ItemMeta glassm = glass.getItemMeta();
        assert glassm != null;
        glassm.setDisplayName(" ");
        glass.setItemMeta(glassm);

        // The betas item sits in the centre at 13 and close right below it at 22, where the beta
        // menu has its close button too.
        for (int slot = 0; slot < 27; slot++) {
            updates.setItem(slot, glass);
        }
        updates.setItem(13, betas);
        updates.setItem(22, exit);

        return updates;
    }
}
