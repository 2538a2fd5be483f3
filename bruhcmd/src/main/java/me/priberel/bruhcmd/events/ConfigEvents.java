/*
 * Turns a chest menu into a panel of switches for the plugin's enabled-commands settings. When a
 * click lands in a view with the config title, the toggle handler cancels it. For thirteen known
 * slots it then reads one flag from the plugin's loaded config, writes the opposite value, tells
 * the player, plays a chime, repaints the clicked pane lime or red and saves the file. The second
 * handler reloads the config from disk on each click in the same view, and both handlers share the
 * config held by Main.instance. Both use the default priority, so the code sets no order between
 * them; because the toggle saves before it returns, a reload that runs after it reads back the
 * value just written.
 */
package me.priberel.bruhcmd.events;

import java.util.ArrayList;
import java.util.Objects;

import me.priberel.bruhcmd.Main;

import org.bukkit.ChatColor;
import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Note;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Listener for the chest menu titled "BruhCMD Config". Each listed slot holds a pane that flips
 * one enabled-commands entry in the plugin config. After a click the pane is lime for on and red
 * for off.
 */
public class ConfigEvents implements Listener {

    /**
     * Receives every inventory click on the server, but only clicks in a view with the config menu
     * title do anything. A handled click flips the stored flag, tells the player, plays a note,
     * repaints the pane and saves the config.
     */
    @EventHandler
    public void toggleOnClick(InventoryClickEvent e) {
        // The cast runs before the title check, so it happens for clicks in any inventory, not
        // only the config menu.
        Player p = (Player) e.getWhoClicked();
        // The menu is recognised by its title alone. equalsIgnoreCase ignores letter case but not
        // the leading colour code, so whatever opens the menu must use this exact AQUA-prefixed
        // title.
        if (e.getView().getTitle().equalsIgnoreCase(ChatColor.AQUA + "BruhCMD Config")){
            // Cancelling keeps every item in the menu where it is, including panes in slots with
            // no case below. The clicked pane is therefore edited in place rather than picked up.
            e.setCancelled(true);
            // raw slot, so clicks in the player's own inventory don't toggle anything
            switch (e.getRawSlot()) {
                // Slots are raw chest indexes, row times nine plus column, both counted from zero.
                // For example, 10 is row 1 column 1, 19 is row 2 column 1 and 41 is row 4 column
                // 5. The toggles sit on columns 1, 3, 5 and 7 of row 1 and on columns 1, 3 and 5
                // of rows 2 to 4. Any other slot falls through with the click still cancelled.
                case 10: // Bruh
                    // getBoolean yields false for a missing key, so an absent entry reads as
                    // disabled and the first click enables it.
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.bruh")) {
                        // requireNonNull throws if the clicked slot is empty. The assert only runs
                        // with assertions enabled, so otherwise a missing meta first shows up at
                        // setDisplayName.
                        ItemMeta bruhM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert bruhM != null;
                        // This changes only the loaded config in memory. Nothing reaches the file
                        // until saveConfig runs after the branch.
                        Main.instance.getConfig().set("enabled-commands.bruh", true);
                        // Colour codes written with & are translated across the whole message,
                        // prefix included.
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /bruh has been enabled."));
                        // Note.natural gives the plain G of octave 1, with no sharp. All
                        // twenty-six branches pass the same instrument and note, so changing the
                        // sound means editing each of those calls; the location is read again on
                        // each click.
                        Location loc = p.getLocation();
                        // The same note plays whether the command is switched on or off. Only the
                        // clicking player hears it, at their own position.
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        // The meta was read before the type change and is written back after it,
                        // so the new name and lore end up on the recoloured pane.
                        e.getCurrentItem().setType(Material.LIME_STAINED_GLASS_PANE);
                        // The empty string turns the expression into string concatenation, since
                        // two ChatColor values can't be added with + on their own. The colour
                        // comes before bold because in Minecraft text a colour code clears
                        // formatting set before it, so the reverse order would lose the bold.
                        bruhM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/bruh");
                        // The lore is replaced with this single line, dropping whatever lore the
                        // pane had before.
                        ArrayList<String> bruhL = new ArrayList<String>();
                        // The lore line takes the same colour as the name, so both parts of the
                        // pane show the new state. The list is built fresh on each click, so no
                        // list object is shared between panes or between clicks.
                        bruhL.add(ChatColor.GREEN + "Click to toggle /bruh");
                        bruhM.setLore(bruhL);
                        // getItemMeta hands back a copy, so the edits above only show once the
                        // meta is set back on the item.
                        e.getCurrentItem().setItemMeta(bruhM);
                    } else {
                        // Mirror of the branch above with false, red pane and red text. Every case
                        // keeps this pairing, so change both halves together.
                        ItemMeta bruhM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        // This branch runs when the stored flag is already true, so a click on an
                        // enabled command turns it off. The meta is again taken before the config
                        // is touched.
                        assert bruhM != null;
                        // Writing false rather than removing the key keeps the entry in the saved
                        // file, where getBoolean still reads it as disabled. Each later click then
                        // swaps it between true and false.
                        Main.instance.getConfig().set("enabled-commands.bruh", false);
                        // The chat text and the pane label are built as separate strings, so
                        // renaming a command means editing both of them in both branches.
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.RED + " /bruh has been disabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        // The new colour comes from the new stored value, not from the pane's old
                        // colour. A pane that opened in the wrong colour therefore matches the
                        // config after its first click, although that click also flips the flag.
                        e.getCurrentItem().setType(Material.RED_STAINED_GLASS_PANE);
                        bruhM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/bruh");
                        ArrayList<String> bruhL = new ArrayList<String>();
                        bruhL.add(ChatColor.RED + "Click to toggle /bruh");
                        bruhM.setLore(bruhL);
                        // Without this call the pane would turn red but keep the green name and
                        // lore from the last time it was enabled.
                        e.getCurrentItem().setItemMeta(bruhM);
                    }
                    // One save after either branch writes the flipped value to disk, whichever way
                    // it went.
                    Main.instance.saveConfig();
                    // Without the break, control would fall into the cutg case. That would flip a
                    // second flag on the same click, with a second message, chime and save.
                    break;
                // Slot 12 is row 1 column 3. The key, the pane label and the chat text all use the
                // same word here.
                case 12: // cutg
                    // The flag is read from the config held in memory. If the reload handler has
                    // already run for this click, that is the file's current content. Otherwise it
                    // is whatever was last loaded or saved, so a hand edit made to config.yml
                    // while the menu is open may not be seen until a later click.
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.cutg")) {
                        // Each case takes the meta before it changes the config. An empty slot
                        // therefore throws from requireNonNull before any flag is written, and
                        // nothing is saved.
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.cutg", true);
                        // The message names the command with its slash, the same way the pane name
                        // does.
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /cutg has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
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
                    // saveConfig writes the whole configuration, not just this key. Any other
                    // change made in memory to the plugin's config is written along with it.
                    Main.instance.saveConfig();
                    break;
                // Slot 14 is row 1 column 5. This is the plain yeet flag; the variant aimed at
                // other players has its own key and pane in slot 23.
                case 14: // yeet
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.yeet")) {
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
                    // Each case has its own save, placed after its if and else. A click on a
                    // listed slot leads to exactly one write, and a click anywhere else leads to
                    // none.
                    Main.instance.saveConfig();
                    break;
                // Slot 16 is row 1 column 7, the last toggle in row 1. The pane name and lore say
                // /ratio (player), while the chat messages say only /ratio; both belong to the
                // single ratio key.
                case 16: // ratio
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.ratio")) {
                        ItemMeta ratioM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert ratioM != null;
                        Main.instance.getConfig().set("enabled-commands.ratio", true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /ratio has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        Objects.requireNonNull(e.getCurrentItem()).setType(Material.LIME_STAINED_GLASS_PANE);
                        // The label keeps its (player) suffix in both colours, so a change to it
                        // must be made in both branches.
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
                    // The next toggle starts one row down: slot 19 is slot 10 plus nine.
                    Main.instance.saveConfig();
                    break;
                case 19: // syeet
                    // Stored under super-yeet even though the chat text and pane label say /syeet.
                    // Whatever reads this flag has to use the key, not the label.
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.super-yeet")) {
                        ItemMeta syeetM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert syeetM != null;
                        // The true written here becomes the stored super-yeet value. The next
                        // click on slot 19 reads it back and takes the else branch.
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
                        // The locals in this block reuse the cutg names, but they are scoped here
                        // and hold this pane's meta and lore; the key written is super-yeet.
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
                // Slot 21 is row 2 column 3. The key, the label and the chat text all use sus.
                case 21: // sus
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.sus")) {
                        ItemMeta susM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert susM != null;
                        Main.instance.getConfig().set("enabled-commands.sus", true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /sus has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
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
                // Slot 23 is row 2 column 5, the last toggle in row 2.
                case 23: // yeet (player)
                    // Stored under yeet-others while the label reads "/yeet (player)". This is a
                    // separate flag from the plain yeet one toggled in slot 14.
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.yeet-others")) {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.yeet-others", true);
                        // Unlike the ratio toggle, the chat message here keeps the (player) suffix
                        // as well as the pane label.
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /yeet (player) has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.LIME_STAINED_GLASS_PANE);
                        // The label keeps (player) inside the bold text, like the ratio pane does.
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
                // Slot 28 is row 3 column 1. From here to the end, each case stores its flag under
                // a key that matches its label.
                case 28: // bomb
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
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
                    }
                    Main.instance.saveConfig();
                    break;
                // Slot 30 is row 3 column 3.
                case 30: // pop
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.pop")) {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        Main.instance.getConfig().set("enabled-commands.pop", true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + ChatColor.GREEN + " /pop has been enabled."));
                        Location loc = p.getLocation();
                        p.playNote(loc, Instrument.CHIME, Note.natural(1, Note.Tone.G));
                        e.getCurrentItem().setType(Material.LIME_STAINED_GLASS_PANE);
                        // If the meta is null and assertions are off, this call throws after the
                        // flag has already been set in memory. The save below is then skipped, and
                        // the change stays unsaved until some later save or is lost on a reload.
                        cutgM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/pop");
                        ArrayList<String> cutgL = new ArrayList<String>();
                        cutgL.add(ChatColor.GREEN + "Click to toggle /pop");
                        cutgM.setLore(cutgL);
                        e.getCurrentItem().setItemMeta(cutgM);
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
                    }
                    Main.instance.saveConfig();
                    break;
                // Slot 32 is row 3 column 5, the last toggle in row 3.
                case 32: // cyberpunk
                    if (!Main.instance.getConfig().getBoolean("enabled-commands.cyberpunk")) {
                        ItemMeta cutgM = Objects.requireNonNull(e.getCurrentItem()).getItemMeta();
                        assert cutgM != null;
                        // With no cyberpunk entry in the file, getBoolean gave false, so this
                        // first write creates the key, and the save below adds it to the file.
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
                    }
                    Main.instance.saveConfig();
                    break;
                // Slot 37 is row 4 column 1. From here on the slots are in the fifth row of the
                // chest, counting from row 0.
                case 37: // dragon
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
                    }
                    Main.instance.saveConfig();
                    break;
                // Slot 39 is row 4 column 3.
                case 39: // joe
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
                    }
                    Main.instance.saveConfig();
                    break;
                // Slot 41 is row 4 column 5, the highest toggle. Raw slots count the chest first,
                // so the menu needs at least 42 slots, which means five rows of nine. In a
                // four-row chest of 36, slots 37, 39 and 41 would fall in the player's own
                // inventory and would still flip flags, because the menu is matched by title
                // alone.
                case 41: // creeper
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
                    }
                    // This is the last toggle's save. No code in this handler runs after the
                    // switch.
                    Main.instance.saveConfig();
                    // Leaving the switch leaves the click cancelled. The cancel covers the whole
                    // view, so while the menu is open the player can't move items in their own
                    // inventory either.
                    break;
            }
        }

    }
    /**
     * Reloads the config from disk on every click in the config menu, not on close.
     */
    @EventHandler
    public void reloadOnClick(InventoryClickEvent e) {
        // Picks out the menu by the same AQUA-prefixed title as the toggle handler, so the two
        // strings have to change together.
        if (e.getView().getTitle().equalsIgnoreCase(ChatColor.AQUA + "BruhCMD Config")) Main.instance.reloadConfig();
    }
}
