/*
 * Handles clicks in two chest menus, told apart only by their translated titles: the bomb settings
 * menu and the bomb power menu. In the settings menu the clicked item's material picks the action:
 * open the power menu, run the bruhconfig command, close, or flip the commands.fire config flag
 * and rewrite that item's lore in place. In the power menu the raw slot picks a value for
 * commands.bomb-power, which is set, saved and reloaded, and the settings menu is reopened. Both
 * menus cancel every click, so no item can be moved in or out.
 */
package me.priberel.bruhcmd.events.clickevents;

import java.util.ArrayList;

import me.priberel.bruhcmd.Main;
import me.priberel.bruhcmd.guis.BSettingUI;

import org.bukkit.ChatColor;
import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Note;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Keeps no state between events and touches only the shared plugin config through Main.instance.
 */
public class BSettingClick implements Listener {

    /**
     * Runs for every inventory click on the server, so a fresh BSettingUI is built even when
     * neither title matches. The cast assumes the clicker is a Player.
     */
    @EventHandler public void bsetc(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        BSettingUI bsettings = new BSettingUI();
        // Compares against the title with & codes turned into colour codes, ignoring case. The
        // power menu title is longer, so it never matches here.
        if (e.getView().getTitle().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&bBruhCMD &8>> &b/Bomb"))) {
            // Cancelled before any other check, so even clicks in the player's own inventory below
            // the menu are blocked while it is open.
            e.setCancelled(true);
            // Clicks outside the window, in the player's own inventory or on an empty slot do
            // nothing.
            if (e.getClickedInventory() != e.getView().getTopInventory() || e.getCurrentItem() == null) return;
            // Actions are chosen by the item's material, not its slot, so moving an icon in
            // BSettingUI needs no change here, but changing its material does.
            switch (e.getCurrentItem().getType()) {
                case DIAMOND_PICKAXE: p.closeInventory(); p.openInventory(bsettings.getBSetPwrInventory()); break;
                case PAPER: p.closeInventory(); p.performCommand("bruhconfig"); break;
                case BARRIER: p.closeInventory(); break;
                case FLINT_AND_STEEL:
                    // Reads the current flag and writes its opposite. A missing key reads as
                    // false, so the first click turns fire on.
                    if (Main.instance.getConfig().getBoolean("commands.fire")) {
                        ItemMeta fireM = e.getCurrentItem().getItemMeta();assert fireM != null;
                        Main.instance.getConfig().set("commands.fire", false);
                        // A G note marks fire being switched off, and the C note in the other
                        // branch marks it being switched on.
                        Location loc = p.getLocation(); p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        ArrayList<String> fireL = new ArrayList<>(); fireL.add(ChatColor.GOLD + "Enable/Disable Fire when using /bomb");
                        fireL.add(ChatColor.GRAY + "Current Fire Setting: " + ChatColor.RED + "False");
                        // The lore is set on the live item in the open menu, so the player sees
                        // the new state without the menu being rebuilt.
                        fireM.setLore(fireL); e.getCurrentItem().setItemMeta(fireM);
                    } else if (!Main.instance.getConfig().getBoolean("commands.fire")) {
                        ItemMeta fireM = e.getCurrentItem().getItemMeta();assert fireM != null;
                        Main.instance.getConfig().set("commands.fire", true);
                        Location loc = p.getLocation(); p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.C));
                        ArrayList<String> fireL = new ArrayList<>(); fireL.add(ChatColor.GOLD + "Enable/Disable Fire when using /bomb");
                        fireL.add(ChatColor.GRAY + "Current Fire Setting: " + ChatColor.GREEN + "True");
                        fireM.setLore(fireL); e.getCurrentItem().setItemMeta(fireM);
                    } Main.instance.saveConfig();
            }
        } else if (e.getView().getTitle().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&bBruhCMD &8>> &b/Bomb Power"))) {
            // Also cancelled before the switch, so nothing moves in either inventory while this
            // menu is open.
            e.setCancelled(true);
            // each slot of the power menu stands for one bomb power value; raw slots, so the
            // player's own inventory below matches no case
            switch (e.getRawSlot()) {
                // Slot 31 only closes the menu and slot 30 goes back to the settings menu; neither
                // touches the config.
                case 31: p.closeInventory(); break;
                case 30: p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); break;
                // Slots 10 to 16 store the slot minus two, so slot 16 gives power 14 and slot 10
                // gives 8. The in-memory value is set before the settings menu reopens. saveConfig
                // must come before reloadConfig, because reloading rereads the file and would
                // otherwise drop the new value.
                case 16: Main.instance.getConfig().set("commands.bomb-power", 14); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
                case 15: Main.instance.getConfig().set("commands.bomb-power", 13); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
                case 14: Main.instance.getConfig().set("commands.bomb-power", 12); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
                case 13: Main.instance.getConfig().set("commands.bomb-power", 11); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
                case 12: Main.instance.getConfig().set("commands.bomb-power", 10); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
                case 11: Main.instance.getConfig().set("commands.bomb-power", 9); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
                case 10: Main.instance.getConfig().set("commands.bomb-power", 8); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
                // Slots 1 to 7 store their own slot number, so slot 5 gives power 5. Slots 8 and 9
                // have no case and do nothing.
                case 7: Main.instance.getConfig().set("commands.bomb-power", 7); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
                case 6: Main.instance.getConfig().set("commands.bomb-power", 6); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
                case 5: Main.instance.getConfig().set("commands.bomb-power", 5); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
                case 4: Main.instance.getConfig().set("commands.bomb-power", 4); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
                case 3: Main.instance.getConfig().set("commands.bomb-power", 3); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
                case 2: Main.instance.getConfig().set("commands.bomb-power", 2); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
                case 1: Main.instance.getConfig().set("commands.bomb-power", 1); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
                // Slot 22 sets the highest value, 15, so the menu covers every power from 1 to 15.
                case 22: Main.instance.getConfig().set("commands.bomb-power", 15); p.playNote(p.getLocation(), Instrument.CHIME, Note.natural(1, Note.Tone.C)); p.closeInventory(); p.openInventory(bsettings.getBSettingsInventory()); Main.instance.saveConfig(); Main.instance.reloadConfig(); break;
            }
        }
    }
}
