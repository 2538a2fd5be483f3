/*
 * Lets a player switch the plugin's optional commands on and off from a chest menu whose title is
 * "BruhCMD Config" in aqua. Each of thirteen glass panes flips one boolean under the
 * enabled-commands section of Main.instance's configuration. toggleOnClick finds the menu by its
 * title and cancels the click. It picks the key from the raw slot, writes the flipped value,
 * repaints the clicked pane lime or red, tells the player and saves the file. reloadOnClick reacts
 * to the same click events and re-reads that file from disk. Right-clicking the slot-28 pane opens
 * the separate inventory built by BSettingUI.
 */
package me.priberel.bruhcmd.events.clickevents;

import java.util.ArrayList;
import java.util.Objects;

import me.priberel.bruhcmd.Main;
import me.priberel.bruhcmd.guis.BSettingUI;

import org.bukkit.ChatColor;
import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Note;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Has no fields, so the only state these handlers share is Main.instance's configuration, the
 * Main.prefix string and the items in the open view. Two methods here listen to the same
 * InventoryClickEvent.
 */
public class ConfigClick implements Listener {

    /**
     * The new state comes from the stored config value, not from the pane's color. If the two
     * disagree, the click follows the config. For example, with enabled-commands.bruh true but a
     * red pane in slot 10, a click writes false and repaints the pane red, so it stays red. Each
     * handled slot repeats the same steps: read, flip, message, chime, repaint, save.
     */
    @EventHandler
    public void toggleOnClick(InventoryClickEvent e) {
        // Runs before the title check, so this cast happens on every inventory click the server
        // dispatches, not only in the config menu.
        Player p = (Player)e.getWhoClicked();
        // Built on every click. It is only used by a right-click on slot 28, where its
        // getBSettingsInventory result is opened.
        BSettingUI bsetting = new BSettingUI();
        // Compares the full title, including the aqua colour code in front of the text, ignoring
        // case. Any view whose title matches is treated as the config menu, and nothing else
        // identifies it.
        if (e.getView().getTitle().equalsIgnoreCase(ChatColor.AQUA + "BruhCMD Config")) {
            // Cancelled before the slot switch, so no item in the view can be picked up, moved or
            // swapped while the menu is open. This includes slots that match no case below.
            e.setCancelled(true);
            // Slot-to-key map: 10 bruh, 12 cutg, 14 yeet, 16 ratio, 19 super-yeet, 21 sus, 23
            // yeet-others, 28 bomb, 30 pop, 32 cyberpunk, 37 dragon, 39 joe, 41 creeper. Moving a
            // pane in the GUI means changing its case number here too. Raw slots, so the player's
            // own inventory below matches no case.
            switch(e.getRawSlot()) {
                // Trace for slot 10 with bruh stored as false: the key is set to true, the player
                // sees the prefix plus a green "/bruh has been enabled.", and the pane becomes
                // lime with a bold green "/bruh" name. A second click takes the else branch and
                // reverses each of those steps.
                case 10:
                    // With no default supplied for the path, getBoolean returns false when the key
                    // is missing. A first click on a command that isn't in the file therefore
                    // enables it.
                    if(!Main.instance.getConfig().getBoolean("enabled-commands.bruh")) {
                        // If slot 10 is empty, requireNonNull throws a NullPointerException here,
                        // before the config is touched. The click stays cancelled and nothing is
                        // saved.
                        ItemMeta bruhM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        // Only evaluated when the JVM runs with assertions enabled. Without them,
                        // a null meta would surface later, at the setDisplayName call.
                        assert bruhM != null;
                        // Changes only the in-memory configuration. The file on disk keeps the old
                        // value until saveConfig runs after the branch.
                        Main.instance.getConfig().set("enabled-commands.bruh", true);
                        // translateAlternateColorCodes turns '&' codes in Main.prefix into real
                        // colour codes. The ChatColor values added after it are already in that
                        // form.
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /bruh has been enabled."));
                        Location loc = p.getLocation();
                        // Plays G in octave 1 on the chime instrument at the player's own
                        // location. Enabling and disabling play the same note, so only the chat
                        // text and pane colour show which way the toggle went.
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        // Changes the stack in place in the open view. The meta read above is
                        // written back afterwards, so the new name and lore end up on the
                        // recoloured pane.
                        e.getCurrentItem().setType(Material.LIME_STAINED_GLASS_PANE);
                        bruhM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/bruh");
                        // A fresh one-line list replaces the whole lore, so any earlier lore lines
                        // on this pane are dropped.
                        ArrayList<String> bruhL = new ArrayList<String>();
                        bruhL.add(ChatColor.GREEN + "Click to toggle /bruh");
                        bruhM.setLore(bruhL);
                        // Until this call the name and lore edits sit only in the detached meta
                        // object, and the pane in the view would still show the old text.
                        e.getCurrentItem().setItemMeta(bruhM);
                    } else {
                        // Mirror of the branch above for a stored true: the key becomes false and
                        // the pane turns red. The message, name and lore are the same text in red.
                        ItemMeta bruhM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert bruhM != null;
                        Main.instance.getConfig().set("enabled-commands.bruh", false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.RED + " /bruh has been disabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        // The red pane marks the disabled state. The lime pane set in the other
                        // branch marks the enabled one.
                        e.getCurrentItem().setType(Material.RED_STAINED_GLASS_PANE);
                        bruhM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/bruh");
                        ArrayList<String> bruhL = new ArrayList<String>();
                        bruhL.add(ChatColor.RED + "Click to toggle /bruh");
                        bruhM.setLore(bruhL);
                        e.getCurrentItem().setItemMeta(bruhM);
                    }
                    // Runs once per click on this slot, after whichever branch ran. It writes the
                    // whole in-memory configuration, so any other unsaved change made elsewhere is
                    // written too.
                    Main.instance.saveConfig();
                    break;
                // Same steps as slot 10, keyed on enabled-commands.cutg. The pane name, lore and
                // chat text all use "/cutg", matching the key.
                case 12:
                    if(!Main.instance.getConfig().getBoolean("enabled-commands.cutg")) {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.cutg", true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /cutg has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        // The item was already checked at the start of this branch, so this second
                        // requireNonNull only passes the same stack through.
                        Objects.requireNonNull(e.getCurrentItem()).setType(Material.LIME_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/cutg");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.GREEN + "Click to toggle /cutg");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                    } else {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.cutg", false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.RED + " /cutg has been disabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        Objects.requireNonNull(e.getCurrentItem()).setType(Material.RED_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/cutg");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.RED + "Click to toggle /cutg");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                    }
                    Main.instance.saveConfig();
                    break;
                // Toggles enabled-commands.yeet, the plain /yeet entry. The separate yeet-others
                // key on slot 23 is not affected.
                case 14:
                    if(!Main.instance.getConfig().getBoolean("enabled-commands.yeet")) {
                        ItemMeta yeetM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert yeetM != null;
                        Main.instance.getConfig().set("enabled-commands.yeet", true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /yeet has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        Objects.requireNonNull(e.getCurrentItem()).setType(Material.LIME_STAINED_GLASS_PANE);
                        yeetM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/yeet");
                        ArrayList<String> yeetL = new ArrayList<String>();
                        yeetL.add(ChatColor.GREEN + "Click to toggle /yeet");
                        yeetM.setLore(yeetL);
                        e.getCurrentItem().setItemMeta(yeetM);
                    } else {
                        ItemMeta yeetM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert yeetM != null;
                        Main.instance.getConfig().set("enabled-commands.yeet", false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.RED + " /yeet has been disabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        Objects.requireNonNull(e.getCurrentItem()).setType(Material.RED_STAINED_GLASS_PANE);
                        yeetM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/yeet");
                        ArrayList<String> yeetL = new ArrayList<String>();
                        yeetL.add(ChatColor.RED + "Click to toggle /yeet");
                        yeetM.setLore(yeetL);
                        e.getCurrentItem().setItemMeta(yeetM);
                    }
                    Main.instance.saveConfig();
                    break;
                // The key is enabled-commands.ratio. The pane name and lore say "/ratio (player)",
                // while the chat message says only "/ratio".
                case 16:
                    if(!Main.instance.getConfig().getBoolean("enabled-commands.ratio")) {
                        ItemMeta ratioM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert ratioM != null;
                        Main.instance.getConfig().set("enabled-commands.ratio", true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /ratio has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        Objects.requireNonNull(e.getCurrentItem()).setType(Material.LIME_STAINED_GLASS_PANE);
                        // The lime branch and the red branch must both set this longer label.
                        // Otherwise the pane's text would change after its first toggle.
                        ratioM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/ratio (player)");
                        ArrayList<String> ratioL = new ArrayList<String>();
                        ratioL.add(ChatColor.GREEN + "Click to toggle /ratio (player)");
                        ratioM.setLore(ratioL);
                        e.getCurrentItem().setItemMeta(ratioM);
                    } else {
                        ItemMeta ratioM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert ratioM != null;
                        Main.instance.getConfig().set("enabled-commands.ratio", false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.RED + " /ratio has been disabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        Objects.requireNonNull(e.getCurrentItem()).setType(Material.RED_STAINED_GLASS_PANE);
                        ratioM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/ratio (player)");
                        ArrayList<String> ratioL = new ArrayList<String>();
                        ratioL.add(ChatColor.RED + "Click to toggle /ratio (player)");
                        ratioM.setLore(ratioL);
                        e.getCurrentItem().setItemMeta(ratioM);
                    }
                    Main.instance.saveConfig();
                    break;
                // The config key is super-yeet, but every label the player sees says "/syeet".
                // Searching for the command name alone will not find this key.
                case 19:
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.super-yeet")) {
                        ItemMeta syeetM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert syeetM != null;
                        Main.instance.getConfig().set("enabled-commands.super-yeet", true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /syeet has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        Objects.requireNonNull(e.getCurrentItem()).setType(Material.LIME_STAINED_GLASS_PANE);
                        syeetM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/syeet");
                        ArrayList<String> syeetL = new ArrayList<String>();
                        syeetL.add(ChatColor.GREEN + "Click to toggle /syeet");
                        syeetM.setLore(syeetL);
                        e.getCurrentItem().setItemMeta(syeetM);
                    } else {
                        // The locals here are named after cutg but are scoped to this else block.
                        // They hold the super-yeet pane's meta.
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.super-yeet", false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.RED + " /syeet has been disabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        Objects.requireNonNull(e.getCurrentItem()).setType(Material.RED_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/syeet");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.RED + "Click to toggle /syeet");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                    }
                    Main.instance.saveConfig();
                    break;
                // Toggles enabled-commands.sus. The pane, lore and chat all read "/sus".
                case 21:
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.sus")) {
                        ItemMeta susM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert susM != null;
                        Main.instance.getConfig().set("enabled-commands.sus", true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /sus has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        // Unlike slots 12 to 19, the type change here uses the stack directly. It
                        // was already checked for null three lines up.
                        e.getCurrentItem().setType(Material.LIME_STAINED_GLASS_PANE);
                        susM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/sus");
                        ArrayList<String> susL = new ArrayList<String>();
                        susL.add(ChatColor.GREEN + "Click to toggle /sus");
                        susM.setLore(susL);
                        e.getCurrentItem().setItemMeta(susM);
                    } else {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.sus", false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.RED + " /sus has been disabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.RED_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/sus");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.RED + "Click to toggle /sus");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                    }
                    Main.instance.saveConfig();
                    break;
                // The key is yeet-others and the label is "/yeet (player)". The /yeet toggle on
                // slot 14 is a separate key, so the two can be set independently.
                case 23:
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.yeet-others")) {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.yeet-others", true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /yeet (player) has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.LIME_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/yeet (player)");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.GREEN + "Click to toggle /yeet (player)");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                    } else {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.yeet-others", false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.RED + " /yeet (player) has been disabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.RED_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/yeet (player)");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.RED + "Click to toggle /yeet (player)");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                    }
                    Main.instance.saveConfig();
                    break;
                // Slot 28 is the only pane with two actions: left-click toggles
                // enabled-commands.bomb, and right-click opens the bomb settings menu instead.
                case 28:
                    // isLeftClick is true for a plain left click and a shift left click, so both
                    // toggle the key.
                    if(e.isLeftClick()) {
                        // Trace: with bomb stored as true, a left click writes false, sends the
                        // red message and repaints the pane red. The pane keeps both lore lines,
                        // now in red.
                        if (!Main.instance.getConfig().getBoolean("enabled-commands.bomb")) {
                            ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                            assert cutgM != null;
                            Main.instance.getConfig().set("enabled-commands.bomb", true);
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /bomb has been enabled."));
                            Location loc = p.getLocation();
                            p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                            e.getCurrentItem().setType(Material.LIME_STAINED_GLASS_PANE);
                            cutgM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/bomb");
                            ArrayList<String> cutgL = new ArrayList<String>();
                            cutgL.add(ChatColor.GREEN + "Click to toggle /bomb");
                            // This pane's lore has two lines, and both colour branches rebuild the
                            // right-click hint. Dropping it from one branch would hide the hint
                            // after that toggle.
                            cutgL.add(ChatColor.GREEN + "Right-Click to access settings");
                            cutgM.setLore(cutgL);
                            e.getCurrentItem().setItemMeta(cutgM);
                        } else {
                            ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                            assert cutgM != null;
                            Main.instance.getConfig().set("enabled-commands.bomb", false);
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.RED + " /bomb has been disabled."));
                            Location loc = p.getLocation();
                            p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                            e.getCurrentItem().setType(Material.RED_STAINED_GLASS_PANE);
                            cutgM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/bomb");
                            ArrayList<String> cutgL = new ArrayList<String>();
                            cutgL.add(ChatColor.RED + "Click to toggle /bomb");
                            cutgL.add(ChatColor.RED + "Right-Click to access settings");
                            cutgM.setLore(cutgL);
                            e.getCurrentItem().setItemMeta(cutgM);
                        }
                        // Only the left-click path saves. A right-click changes no config value
                        // and so writes nothing.
                        Main.instance.saveConfig();
                    } else if(e.isRightClick()) {
                        // The config menu is closed before the settings inventory opens, so the
                        // player is left with the bomb settings view on screen.
                        p.closeInventory();
                        // BSettingUI is the instance built at the top of the handler, and
                        // getBSettingsInventory supplies the inventory that gets opened.
                        p.openInventory(bsetting.getBSettingsInventory());
                    }
                    // Ends the slot-28 case for all click types, so right-clicks never reach the
                    // slot-30 toggle below.
                    break;
                // From here on, saveConfig sits at the end of each branch rather than after the
                // if. The file is still written exactly once per click.
                case 30:
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.pop")) {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.pop", true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /pop has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.LIME_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/pop");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.GREEN + "Click to toggle /pop");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                        // Saving here, once enabled-commands.pop is set to true, keeps the file in
                        // step with the lime pane just drawn.
                        Main.instance.saveConfig();
                    } else {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.pop", false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.RED + " /pop has been disabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.RED_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/pop");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.RED + "Click to toggle /pop");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                        Main.instance.saveConfig();
                    }
                    break;
                // Toggles enabled-commands.cyberpunk. The pane, lore and chat all read
                // "/cyberpunk".
                case 32:
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.cyberpunk")) {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.cyberpunk", true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /cyberpunk has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.LIME_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/cyberpunk");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.GREEN + "Click to toggle /cyberpunk");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                        // The file write on the enable path. The disable branch below has its own
                        // write.
                        Main.instance.saveConfig();
                    } else {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.cyberpunk", false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.RED + " /cyberpunk has been disabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.RED_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/cyberpunk");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.RED + "Click to toggle /cyberpunk");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                        Main.instance.saveConfig();
                    }
                    break;
                // Toggles enabled-commands.dragon. It has the same single lore line and the same
                // save inside each branch as slots 30 and 32.
                case 37:
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.dragon")) {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.dragon", true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /dragon has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.LIME_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/dragon");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.GREEN + "Click to toggle /dragon");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                        // Persists dragon as true, so a later reloadOnClick reads back the value
                        // just written.
                        Main.instance.saveConfig();
                    } else {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.dragon", false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.RED + " /dragon has been disabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.RED_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/dragon");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.RED + "Click to toggle /dragon");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                        Main.instance.saveConfig();
                    }
                    break;
                // Toggles enabled-commands.joe. Green and lime mean enabled; red means disabled.
                case 39:
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.joe")) {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.joe", true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /joe has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.LIME_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/joe");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.GREEN + "Click to toggle /joe");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                        // As with the other cases in this group, the write happens inside the
                        // branch that changed the key.
                        Main.instance.saveConfig();
                    } else {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.joe", false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.RED + " /joe has been disabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.RED_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/joe");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.RED + "Click to toggle /joe");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                        Main.instance.saveConfig();
                    }
                    break;
                // The last case has no break, and control simply leaves the switch. A new case
                // added below it would need a break here.
                case 41:
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.creeper")) {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.creeper", true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /creeper has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.LIME_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/creeper");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.GREEN + "Click to toggle /creeper");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                        // Saves creeper as true. A slot that matches no case, including every slot
                        // in the player's own inventory, saves nothing.
                        Main.instance.saveConfig();
                    } else {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.creeper", false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.RED + " /creeper has been disabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.RED_STAINED_GLASS_PANE);
                        cutgM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/creeper");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.RED + "Click to toggle /creeper");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                        // Saves creeper as false after the pane has been repainted red.
                        Main.instance.saveConfig();
                    }
            }
        }
    }

    /**
     * This handler takes InventoryClickEvent, not a close event, so it runs on every click in the
     * config view, including the clicks that toggleOnClick handles. As that saves right after each
     * toggle, re-reading the file before or after the toggle yields the same stored value. Clicks
     * that change nothing, such as a middle click on slot 28, simply reload the current file.
     */
    @EventHandler
    public void reloadOnClick(InventoryClickEvent e) {
        // Uses the same coloured, case-insensitive title test as toggleOnClick, so both handlers
        // act on exactly the same clicks, whatever the slot.
        if (e.getView().getTitle().equalsIgnoreCase(ChatColor.AQUA + "BruhCMD Config")) {
            // reloadConfig replaces the in-memory configuration with the file's contents. Any
            // value that was set but not yet saved would be lost at this point.
            Main.instance.reloadConfig();
        }
    }
}
