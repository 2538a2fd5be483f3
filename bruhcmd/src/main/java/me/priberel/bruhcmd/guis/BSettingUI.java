/*
 * Builds two 36-slot chest views for the /bomb settings: a main page and a power picker. Each
 * method creates a new inventory on every call, fills all 36 slots with named items and black pane
 * filler, and returns it for the caller to open. The main page reads commands.bomb-power and
 * commands.fire from the plugin config while it is built, so its lore shows the values as of that
 * call only. Neither method reacts to clicks; they only lay out items.
 */
package me.priberel.bruhcmd.guis;

import java.util.ArrayList;

import me.priberel.bruhcmd.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BSettingUI {

    /**
     * Lays out a 4x9 grid. Row 1 holds power at slot 12 and fire at slot 14, on either side of the
     * filler at the center slot 13. Row 3 holds back at 30 and close at 31, and every other slot
     * is filler.
     */
    public Inventory getBSettingsInventory() {

        // Size 36 is four rows of nine, so the slot indexes below run from 0 to 35. The & codes in
        // the title are translated to colour codes before display.
        Inventory bsettings = Bukkit.createInventory(null, 36, ChatColor.translateAlternateColorCodes('&', "&bBruhCMD &8>> &b/Bomb"));

        ItemStack power = new ItemStack(Material.DIAMOND_PICKAXE);
        ItemStack fire = new ItemStack(Material.FLINT_AND_STEEL);
        ItemStack close = new ItemStack(Material.BARRIER);
        ItemStack back = new ItemStack(Material.PAPER);
        ItemStack glass = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);


        // PWR //
        ItemMeta powerM = power.getItemMeta();
        // The assert is checked only when the JVM runs with assertions enabled. It records the
        // expectation that a new stack of this material has meta to edit.
        assert powerM != null;
        powerM.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Set Power");
        ArrayList<String> powerL = new ArrayList<String>();
        powerL.add(ChatColor.DARK_AQUA + "Set the power for /bomb");
        // The power value is read once, here. Changing the config later does not update an
        // inventory that was already built; only the next call shows the new value.
        powerL.add(ChatColor.YELLOW + "Current Bomb Power: " + ChatColor.BOLD + "" + Main.instance.getConfig().getInt("commands.bomb-power"));
        powerM.setLore(powerL);
        power.setItemMeta(powerM);

        // FIRE //
        if (Main.instance.getConfig().getBoolean("commands.fire")) {
            ItemMeta fireM = fire.getItemMeta();
            assert fireM != null;
            fireM.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Set Fire");
            ArrayList<String> fireL = new ArrayList<String>();
            fireL.add(ChatColor.GOLD + "Enable/Disable Fire when using /bomb");
            fireL.add(ChatColor.GRAY + "Current Fire Setting: " + ChatColor.GREEN + "True");
            fireM.setLore(fireL);
            fire.setItemMeta(fireM);
        } else {
            ItemMeta fireM = fire.getItemMeta();
            assert fireM != null;
            fireM.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Set Fire");
            ArrayList<String> fireL = new ArrayList<String>();
            fireL.add(ChatColor.GOLD + "Enable/Disable Fire when using /bomb");
            fireL.add(ChatColor.GRAY + "Current Fire Setting: " + ChatColor.RED + "False");
            fireM.setLore(fireL);
            fire.setItemMeta(fireM);
        }

        // CLOSE //
        ItemMeta closeM = close.getItemMeta();
        assert closeM != null;
        closeM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Close");
        close.setItemMeta(closeM);

        // BACK //
        ItemMeta backM = back.getItemMeta();
        assert backM != null;
        backM.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Back");
        back.setItemMeta(backM);

        // GLASS //
        ItemMeta glassM = glass.getItemMeta();
        assert glassM != null;
        // A single space gives the filler a blank-looking name. The same glass stack is reused for
        // every filler slot.
        glassM.setDisplayName(" ");
        glass.setItemMeta(glassM);

        bsettings.setItem(0, glass);
        bsettings.setItem(1, glass);
        bsettings.setItem(2, glass);
        bsettings.setItem(3, glass);
        bsettings.setItem(4, glass);
        bsettings.setItem(5, glass);
        bsettings.setItem(6, glass);
        bsettings.setItem(7, glass);
        bsettings.setItem(8, glass);
        bsettings.setItem(9, glass);
        bsettings.setItem(10, glass);
        bsettings.setItem(11, glass);

        // Slot 12 is row 1, column 3 (1*9+3), one left of the center slot 13; fire at 14 is one
        // right of it.
        bsettings.setItem(12, power);

        bsettings.setItem(13, glass);

        bsettings.setItem(14, fire);

        bsettings.setItem(15, glass);
        bsettings.setItem(16, glass);
        bsettings.setItem(17, glass);
        bsettings.setItem(18, glass);
        bsettings.setItem(19, glass);
        bsettings.setItem(20, glass);
        bsettings.setItem(21, glass);
        bsettings.setItem(22, glass);
        bsettings.setItem(23, glass);
        bsettings.setItem(24, glass);
        bsettings.setItem(25, glass);
        bsettings.setItem(26, glass);
        bsettings.setItem(27, glass);
        bsettings.setItem(28, glass);
        bsettings.setItem(29, glass);

        // Slot 30 is row 3, column 3 (3*9+3), and close at 31 is the center column of that row.
        bsettings.setItem(30, back);

        bsettings.setItem(31, close);

        bsettings.setItem(32, glass);
        bsettings.setItem(33, glass);
        bsettings.setItem(34, glass);
        bsettings.setItem(35, glass);

        // The caller gets a new, unopened inventory. The object keeps no fields, so nothing
        // carries over between calls.
        return bsettings;
    }

    /**
     * Builds the power picker: fifteen paper items named Power Level 1 to 15, plus back and close
     * buttons. Every remaining slot of the 36-slot grid is filled with glass.
     */
    public Inventory getBSetPwrInventory() {
        Inventory bsetpwr = Bukkit.createInventory(null, 36, ChatColor.translateAlternateColorCodes('&', "&bBruhCMD &8>> &b/Bomb Power"));

        // Each level needs its own stack because each carries a different display name. The level
        // exists only in that name text; no other data is stored on the item.
        ItemStack p1 = new ItemStack(Material.PAPER);
        ItemStack p2 = new ItemStack(Material.PAPER);
        ItemStack p3 = new ItemStack(Material.PAPER);
        ItemStack p4 = new ItemStack(Material.PAPER);
        ItemStack p5 = new ItemStack(Material.PAPER);
        ItemStack p6 = new ItemStack(Material.PAPER);
        ItemStack p7 = new ItemStack(Material.PAPER);
        ItemStack p8 = new ItemStack(Material.PAPER);
        ItemStack p9 = new ItemStack(Material.PAPER);
        ItemStack p10 = new ItemStack(Material.PAPER);
        ItemStack p11 = new ItemStack(Material.PAPER);
        ItemStack p12 = new ItemStack(Material.PAPER);
        ItemStack p13 = new ItemStack(Material.PAPER);
        ItemStack p14 = new ItemStack(Material.PAPER);
        ItemStack p15 = new ItemStack(Material.PAPER);

        ItemStack close = new ItemStack(Material.BARRIER);
        ItemStack back = new ItemStack(Material.PAPER);

        ItemStack glass = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);


        ItemMeta p1M = p1.getItemMeta();
        assert p1M != null;
        p1M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 1");
        p1.setItemMeta(p1M);

        ItemMeta p2M = p2.getItemMeta();
        assert p2M != null;
        p2M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 2");
        p2.setItemMeta(p2M);

        ItemMeta p3M = p3.getItemMeta();
        assert p3M != null;
        p3M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 3");
        p3.setItemMeta(p3M);

        ItemMeta p4M = p4.getItemMeta();
        assert p4M != null;
        p4M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 4");
        p4.setItemMeta(p4M);

        ItemMeta p5M = p5.getItemMeta();
        assert p5M != null;
        p5M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 5");
        p5.setItemMeta(p5M);

        ItemMeta p6M = p6.getItemMeta();
        assert p6M != null;
        p6M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 6");
        p6.setItemMeta(p6M);

        ItemMeta p7M = p7.getItemMeta();
        assert p7M != null;
        p7M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 7");
        p7.setItemMeta(p7M);

        ItemMeta p8M = p8.getItemMeta();
        assert p8M != null;
        p8M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 8");
        p8.setItemMeta(p8M);

        ItemMeta p9M = p9.getItemMeta();
        assert p9M != null;
        p9M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 9");
        p9.setItemMeta(p9M);

        ItemMeta p10M = p10.getItemMeta();
        assert p10M != null;
        p10M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 10");
        p10.setItemMeta(p10M);

        ItemMeta p11M = p11.getItemMeta();
        assert p11M != null;
        p11M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 11");
        p11.setItemMeta(p11M);

        ItemMeta p12M = p12.getItemMeta();
        assert p12M != null;
        p12M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 12");
        p12.setItemMeta(p12M);

        ItemMeta p13M = p13.getItemMeta();
        assert p13M != null;
        p13M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 13");
        p13.setItemMeta(p13M);

        ItemMeta p14M = p14.getItemMeta();
        assert p14M != null;
        p14M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 14");
        p14.setItemMeta(p14M);

        ItemMeta p15M = p15.getItemMeta();
        assert p15M != null;
        p15M.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Power Level 15");
        p15.setItemMeta(p15M);


        // CLOSE //
        ItemMeta closeM = close.getItemMeta();
        assert closeM != null;
        closeM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Close");
        close.setItemMeta(closeM);

        // BACK //
        ItemMeta backM = back.getItemMeta();
        assert backM != null;
        backM.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Back");
        back.setItemMeta(backM);

        // GLASS //
        ItemMeta glassM = glass.getItemMeta();
        assert glassM != null;
        glassM.setDisplayName(" ");
        glass.setItemMeta(glassM);

        // Levels 1-7 fill row 0, columns 1-7 (slots 1-7), and levels 8-14 fill row 1, columns 1-7
        // (slots 10-16). Glass caps both ends of each row, at columns 0 and 8.
        bsetpwr.setItem(0, glass);
        bsetpwr.setItem(1, p1);
        bsetpwr.setItem(2, p2);
        bsetpwr.setItem(3, p3);
        bsetpwr.setItem(4, p4);
        bsetpwr.setItem(5, p5);
        bsetpwr.setItem(6, p6);
        bsetpwr.setItem(7, p7);
        bsetpwr.setItem(8, glass);
        bsetpwr.setItem(9, glass);
        bsetpwr.setItem(10, p8);
        bsetpwr.setItem(11, p9);
        bsetpwr.setItem(12, p10);
        bsetpwr.setItem(13, p11);
        bsetpwr.setItem(14, p12);
        bsetpwr.setItem(15, p13);
        bsetpwr.setItem(16, p14);
        bsetpwr.setItem(17, glass);
        bsetpwr.setItem(18, glass);
        bsetpwr.setItem(19, glass);
        bsetpwr.setItem(20, glass);
        bsetpwr.setItem(21, glass);
        // Level 15 sits alone at slot 22, which is row 2, column 4 (2*9+4), the center of its row.
        bsetpwr.setItem(22, p15);
        bsetpwr.setItem(23, glass);
        bsetpwr.setItem(24, glass);
        bsetpwr.setItem(25, glass);
        bsetpwr.setItem(26, glass);
        bsetpwr.setItem(27, glass);
        bsetpwr.setItem(28, glass);
        bsetpwr.setItem(29, glass);
        // Back and close take slots 30 and 31, the same slots as on the main settings page.
        // Because both views have the same size, the buttons appear in the same place when
        // switching between them.
        bsetpwr.setItem(30, back);
        bsetpwr.setItem(31, close);
        bsetpwr.setItem(32, glass);
        bsetpwr.setItem(33, glass);
        bsetpwr.setItem(34, glass);
        bsetpwr.setItem(35, glass);


        return bsetpwr;
    }
}
