/*
 * Builds a 27-slot chest page that lists three beta releases. Each release is shown as a coloured
 * glass pane with a name and two lore lines, followed by back and close buttons, with black pane
 * filler in every other slot. A new inventory is made on every call and nothing is cached.
 */
package me.priberel.bruhcmd.guis;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BetasUI {

    public Inventory getBetaInventory() {
        // 27 slots are three rows of nine, indexed 0 to 26.
        Inventory beta = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', "&bBruhCMD &8>> &3Beta"));

        // The two outdated betas use blue panes and the current one uses light blue, with matching
        // name colours, so the newest entry stands out.
        ItemStack b1 = new ItemStack(Material.BLUE_STAINED_GLASS_PANE);
        ItemStack b2 = new ItemStack(Material.BLUE_STAINED_GLASS_PANE);
        ItemStack b3 = new ItemStack(Material.LIGHT_BLUE_STAINED_GLASS_PANE);
        ItemStack back = new ItemStack(Material.PAPER);
        ItemStack exit = new ItemStack(Material.BARRIER);
        ItemStack glass = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);

        // B1 //
        ItemMeta b1m = b1.getItemMeta();
        assert b1m != null;
        b1m.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Beta 1.9-b.1");
        ArrayList<String> b1L = new ArrayList<String>();
        b1L.add(ChatColor.BLUE + "This beta is now outdated.");
        // The lore text only describes a click; this method attaches no action to the item.
        b1L.add(ChatColor.YELLOW + "" + ChatColor.BOLD + "Click to see GitHub releases.");
        b1m.setLore(b1L);
        b1.setItemMeta(b1m);


        // B2 //
        ItemMeta b2m = b2.getItemMeta();
        assert b2m != null;
        b2m.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Beta 1.9-b.2");
        ArrayList<String> b2L = new ArrayList<String>();
        b2L.add(ChatColor.BLUE + "This beta is now outdated.");
        b2L.add(ChatColor.YELLOW + "" + ChatColor.BOLD + "Click to see GitHub releases.");
        b2m.setLore(b2L);
        b2.setItemMeta(b2m);

        // B3 //
        ItemMeta b3m = b3.getItemMeta();
        assert b3m != null;
        b3m.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Beta 1.9-b.3");
        ArrayList<String> b3L = new ArrayList<String>();
        b3L.add(ChatColor.AQUA + "This is a beta version, and probably has issues.");
        b3L.add(ChatColor.YELLOW + "" + ChatColor.BOLD + "Click to see GitHub releases.");
        b3m.setLore(b3L);
        b3.setItemMeta(b3m);

        // BACK //
        ItemMeta backm = back.getItemMeta();
        assert backm != null;
        backm.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Back");
        back.setItemMeta(backm);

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

        beta.setItem(0, glass);
        beta.setItem(1, glass);
        beta.setItem(2, glass);
        beta.setItem(3, glass);
        beta.setItem(4, glass);
        beta.setItem(5, glass);
        beta.setItem(6, glass);
        beta.setItem(7, glass);
        beta.setItem(8, glass);
        beta.setItem(9, glass);
        // The betas take row 1, columns 1-3 (slots 10-12), oldest first, leaving columns 4-8 of
        // that row as filler.
        beta.setItem(10, b1);
        beta.setItem(11, b2);
        beta.setItem(12, b3);
        beta.setItem(13,glass);
        beta.setItem(14, glass);
        beta.setItem(15, glass);
        beta.setItem(16, glass);
        beta.setItem(17, glass);
        beta.setItem(18, glass);
        beta.setItem(19, glass);
        beta.setItem(20, glass);
        // Back at 21 and close at 22 are row 2, columns 3 and 4. These are the same columns the
        // 36-slot settings pages use for these buttons in their last row (slots 30 and 31).
        beta.setItem(21, back);
        beta.setItem(22, exit);
        beta.setItem(23, glass);
        beta.setItem(24, glass);
        beta.setItem(25, glass);
        beta.setItem(26, glass);


        // All 27 slots have been set by this point, so the returned view has no empty cells.
        return beta;
    }
}
