/*
 * Builds and opens a chest-style menu showing, for each of thirteen player commands, whether the
 * plugin config marks it enabled. A player sender with the bruhcmd.config permission gets a
 * six-row view. Each toggle pane is lime when its enabled-commands key reads true and red
 * otherwise, and the toggles sit inside a frame of black panes. Other senders get only a message
 * built from Main's shared prefix and text fields. Config values are read once, while the view is
 * built, so the panes show the state at the moment of opening and do not change while the view
 * stays open.
 */
package me.priberel.bruhcmd.guis;

import java.util.ArrayList;

import me.priberel.bruhcmd.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no fields, so every call builds a fresh view from the config as it currently stands.
 */
public class ConfigUI implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only a Player has an inventory view to open, so console and command-block senders are
        // turned away here.
        if (!(sender instanceof Player)) {
            // translateAlternateColorCodes turns the '&' codes in the shared prefix and message
            // into real color codes before sending.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + " " + Main.consoleno));
        } else {
            Player p = (Player) sender;
            // Without this permission the player is told so and no view opens.
            if (p.hasPermission("bruhcmd.config")) {
                // Chest sizes must be a multiple of nine, and 54 gives six rows in which slot =
                // row * 9 + column. The player is passed as holder, and the aqua color code
                // becomes part of the visible title.
                Inventory configedit = Bukkit.createInventory(p, 54, ChatColor.AQUA + "BruhCMD Config");
                // One black pane is built here and then placed in every slot that no toggle uses.
                ItemStack blank = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
                // Each toggle starts yellow, but all thirteen have their type overwritten below
                // with red or lime in both branches, so yellow never reaches the view.
                ItemStack bruh = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE);
                ItemStack cg = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE);
                ItemStack sus = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE);
                ItemStack pop = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE);
                ItemStack yeet = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE);
                ItemStack yo = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE);
                ItemStack joe = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE);
                ItemStack cp = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE);
                ItemStack cr = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE);
                ItemStack bomb = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE);
                ItemStack dr = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE);
                ItemStack sy = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE);
                ItemStack ratio = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE);
                // Metas are fetched before the types change and are edited afterward. Changes to a
                // fetched ItemMeta reach the stack only through the setItemMeta call that follows
                // each block.
                ItemMeta bruhM = bruh.getItemMeta();
                // Asserts run only when the JVM has assertions enabled. Otherwise a null meta
                // would surface as a NullPointerException at its first setter below.
                assert bruhM != null;
                ItemMeta cutgM = cg.getItemMeta();
                assert cutgM != null;
                ItemMeta susM = sus.getItemMeta();
                assert susM != null;
                ItemMeta popM = pop.getItemMeta();
                assert popM != null;
                ItemMeta yeetM = yeet.getItemMeta();
                assert yeetM != null;
                ItemMeta yoM = yo.getItemMeta();
                assert yoM != null;
                ItemMeta joeM = joe.getItemMeta();
                assert joeM != null;
                ItemMeta cpM = cp.getItemMeta();
                assert cpM != null;
                ItemMeta crM = cr.getItemMeta();
                assert crM != null;
                ItemMeta bombM = bomb.getItemMeta();
                assert bombM != null;
                ItemMeta drM = dr.getItemMeta();
                assert drM != null;
                ItemMeta syM = sy.getItemMeta();
                assert syM != null;
                ItemMeta ratioM = ratio.getItemMeta();
                assert ratioM != null;
                // Every block follows one pattern: a false reading gives a red pane, red bold name
                // and red lore, and a true reading gives the lime pane with green text. A key that
                // is absent reads as false unless the config supplies a default, so it shows as
                // disabled.
                if (!Main.instance.getConfig().getBoolean("enabled-commands.bruh")) {
                    bruh.setType(Material.RED_STAINED_GLASS_PANE);
                    bruhM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/bruh");
                    ArrayList<String> bruhL = new ArrayList<>();
                    bruhL.add(ChatColor.RED + "Click to toggle /bruh");
                    bruhM.setLore(bruhL);
                } else {
                    bruh.setType(Material.LIME_STAINED_GLASS_PANE);
                    bruhM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/bruh");
                    ArrayList<String> bruhL = new ArrayList<>();
                    bruhL.add(ChatColor.GREEN + "Click to toggle /bruh");
                    bruhM.setLore(bruhL);
                }
                // Writing the meta back after the if/else covers both colors with one call.
                bruh.setItemMeta(bruhM);

                if (!Main.instance.getConfig().getBoolean("enabled-commands.cutg")) {
                    cg.setType(Material.RED_STAINED_GLASS_PANE);
                    cutgM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/cutg");
                    ArrayList<String> cutgL = new ArrayList<>();
                    cutgL.add(ChatColor.RED + "Click to toggle /cutg");
                    cutgM.setLore(cutgL);
                } else {
                    cg.setType(Material.LIME_STAINED_GLASS_PANE);
                    cutgM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/cutg");
                    ArrayList<String> cutgL = new ArrayList<>();
                    cutgL.add(ChatColor.GREEN + "Click to toggle /cutg");
                    cutgM.setLore(cutgL);
                }
                cg.setItemMeta(cutgM);


                // Key names follow enabled-commands.<name>. A key typed differently here than in
                // the config reads as false and shows red.
                if (!Main.instance.getConfig().getBoolean("enabled-commands.sus")) {
                    sus.setType(Material.RED_STAINED_GLASS_PANE);
                    susM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/sus");
                    ArrayList<String> susL = new ArrayList<>();
                    susL.add(ChatColor.RED + "Click to toggle /sus");
                    susM.setLore(susL);
                } else {
                    sus.setType(Material.LIME_STAINED_GLASS_PANE);
                    susM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/sus");
                    ArrayList<String> susL = new ArrayList<>();
                    susL.add(ChatColor.GREEN + "Click to toggle /sus");
                    susM.setLore(susL);
                }
                sus.setItemMeta(susM);

                if (!Main.instance.getConfig().getBoolean("enabled-commands.pop")) {
                    pop.setType(Material.RED_STAINED_GLASS_PANE);
                    popM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/pop");
                    ArrayList<String> popL = new ArrayList<>();
                    popL.add(ChatColor.RED + "Click to toggle /pop");
                    popM.setLore(popL);
                } else {
                    pop.setType(Material.LIME_STAINED_GLASS_PANE);
                    popM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/pop");
                    ArrayList<String> popL = new ArrayList<>();
                    popL.add(ChatColor.GREEN + "Click to toggle /pop");
                    popM.setLore(popL);
                }
                pop.setItemMeta(popM);

                if (!Main.instance.getConfig().getBoolean("enabled-commands.yeet")) {
                    yeet.setType(Material.RED_STAINED_GLASS_PANE);
                    yeetM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/yeet");
                    ArrayList<String> yeetL = new ArrayList<>();
                    yeetL.add(ChatColor.RED + "Click to toggle /yeet");
                    yeetM.setLore(yeetL);
                } else {
                    yeet.setType(Material.LIME_STAINED_GLASS_PANE);
                    yeetM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/yeet");
                    ArrayList<String> yeetL = new ArrayList<>();
                    yeetL.add(ChatColor.GREEN + "Click to toggle /yeet");
                    yeetM.setLore(yeetL);
                }
                yeet.setItemMeta(yeetM);

                // The yeet-others key feeds the pane labelled /yeet (player), separate from the
                // plain yeet key above, so the two panes can show different states.
                if (!Main.instance.getConfig().getBoolean("enabled-commands.yeet-others")) {
                    yo.setType(Material.RED_STAINED_GLASS_PANE);
                    yoM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/yeet (player)");
                    ArrayList<String> yoL = new ArrayList<>();
                    yoL.add(ChatColor.RED + "Click to toggle /yeet (player)");
                    yoM.setLore(yoL);
                } else {
                    yo.setType(Material.LIME_STAINED_GLASS_PANE);
                    yoM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/yeet (player)");
                    ArrayList<String> yoL = new ArrayList<>();
                    yoL.add(ChatColor.GREEN + "Click to toggle /yeet (player)");
                    yoM.setLore(yoL);
                }
                yo.setItemMeta(yoM);

                if (!Main.instance.getConfig().getBoolean("enabled-commands.joe")) {
                    joe.setType(Material.RED_STAINED_GLASS_PANE);
                    joeM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/joe");
                    ArrayList<String> joeL = new ArrayList<>();
                    joeL.add(ChatColor.RED + "Click to toggle /joe");
                    joeM.setLore(joeL);
                } else {
                    joe.setType(Material.LIME_STAINED_GLASS_PANE);
                    joeM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/joe");
                    ArrayList<String> joeL = new ArrayList<>();
                    joeL.add(ChatColor.GREEN + "Click to toggle /joe");
                    joeM.setLore(joeL);
                }
                joe.setItemMeta(joeM);

                if (!Main.instance.getConfig().getBoolean("enabled-commands.cyberpunk")) {
                    cp.setType(Material.RED_STAINED_GLASS_PANE);
                    cpM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/cyberpunk");
                    ArrayList<String> cpL = new ArrayList<>();
                    cpL.add(ChatColor.RED + "Click to toggle /cyberpunk");
                    cpM.setLore(cpL);
                } else {
                    cp.setType(Material.LIME_STAINED_GLASS_PANE);
                    cpM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/cyberpunk");
                    ArrayList<String> cpL = new ArrayList<>();
                    cpL.add(ChatColor.GREEN + "Click to toggle /cyberpunk");
                    cpM.setLore(cpL);
                }
                cp.setItemMeta(cpM);

                if (!Main.instance.getConfig().getBoolean("enabled-commands.creeper")) {
                    cr.setType(Material.RED_STAINED_GLASS_PANE);
                    crM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/creeper");
                    ArrayList<String> crL = new ArrayList<>();
                    crL.add(ChatColor.RED + "Click to toggle /creeper");
                    crM.setLore(crL);
                } else {
                    cr.setType(Material.LIME_STAINED_GLASS_PANE);
                    crM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/creeper");
                    ArrayList<String> crL = new ArrayList<>();
                    crL.add(ChatColor.GREEN + "Click to toggle /creeper");
                    crM.setLore(crL);
                }
                cr.setItemMeta(crM);

                // The super-yeet key is shown under the label /syeet, so a search for the label
                // will not find the key, or the reverse.
                if (!Main.instance.getConfig().getBoolean("enabled-commands.super-yeet")) {
                    sy.setType(Material.RED_STAINED_GLASS_PANE);
                    syM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/syeet");
                    ArrayList<String> syL = new ArrayList<>();
                    syL.add(ChatColor.RED + "Click to toggle /syeet");
                    syM.setLore(syL);
                } else {
                    sy.setType(Material.LIME_STAINED_GLASS_PANE);
                    syM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/syeet");
                    ArrayList<String> syL = new ArrayList<>();
                    syL.add(ChatColor.GREEN + "Click to toggle /syeet");
                    syM.setLore(syL);
                }
                sy.setItemMeta(syM);

                if (!Main.instance.getConfig().getBoolean("enabled-commands.dragon")) {
                    dr.setType(Material.RED_STAINED_GLASS_PANE);
                    drM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/dragon");
                    ArrayList<String> drL = new ArrayList<>();
                    drL.add(ChatColor.RED + "Click to toggle /dragon");
                    drM.setLore(drL);
                } else {
                    dr.setType(Material.LIME_STAINED_GLASS_PANE);
                    drM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/dragon");
                    ArrayList<String> drL = new ArrayList<>();
                    drL.add(ChatColor.GREEN + "Click to toggle /dragon");
                    drM.setLore(drL);
                }
                dr.setItemMeta(drM);

                // Only /bomb carries a second lore line, which mentions a right-click settings
                // action. That line appears in both the red and the lime state.
                if (!Main.instance.getConfig().getBoolean("enabled-commands.bomb")) {
                    bomb.setType(Material.RED_STAINED_GLASS_PANE);
                    bombM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/bomb");
                    ArrayList<String> bombL = new ArrayList<>();
                    bombL.add(ChatColor.RED + "Left-Click to toggle /bomb");
                    bombL.add(ChatColor.RED + "Right-Click to access settings");
                    bombM.setLore(bombL);
                } else {
                    bomb.setType(Material.LIME_STAINED_GLASS_PANE);
                    bombM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/bomb");
                    ArrayList<String> bombL = new ArrayList<>();
                    bombL.add(ChatColor.GREEN + "Click to toggle /bomb");
                    bombL.add(ChatColor.GREEN + "Right-Click to access settings");
                    bombM.setLore(bombL);
                }
                bomb.setItemMeta(bombM);


                // The ratio pane is built last but placed in the top toggle row at slot 16; the
                // order of building has no effect on position.
                if (!Main.instance.getConfig().getBoolean("enabled-commands.ratio")) {
                    ratio.setType(Material.RED_STAINED_GLASS_PANE);
                    ratioM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/ratio (player)");
                    ArrayList<String> ratioL = new ArrayList<>();
                    ratioL.add(ChatColor.RED + "Click to toggle /ratio (player)");
                    ratioM.setLore(ratioL);
                } else {
                    ratio.setType(Material.LIME_STAINED_GLASS_PANE);
                    ratioM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/ratio (player)");
                    ArrayList<String> ratioL = new ArrayList<>();
                    ratioL.add(ChatColor.GREEN + "Click to toggle /ratio (player)");
                    ratioM.setLore(ratioL);
                }
                ratio.setItemMeta(ratioM);

                // The filler pane gets its own meta so its name can be replaced.
                ItemMeta blankM = blank.getItemMeta();
                assert blankM != null;
                // The name is only a color code with no visible text, so hovering over a filler
                // pane shows no readable label instead of the default item name.
                blankM.setDisplayName(ChatColor.BLACK + "");
                blank.setItemMeta(blankM);
                // Filler covers the whole first and last rows (slots 0 to 8 and 45 to 53) plus
                // every slot in rows one to four that no toggle takes. Its 41 slots and the 13
                // toggles together fill all 54, so the view has no empty slot.
                configedit.setItem(0, blank);
                configedit.setItem(1, blank);
                configedit.setItem(2, blank);
                configedit.setItem(3, blank);
                configedit.setItem(4, blank);
                configedit.setItem(5, blank);
                configedit.setItem(6, blank);
                configedit.setItem(7, blank);
                configedit.setItem(8, blank);
                configedit.setItem(9, blank);
                configedit.setItem(11, blank);
                configedit.setItem(13, blank);
                configedit.setItem(15, blank);
                configedit.setItem(17, blank);
                configedit.setItem(18, blank);
                configedit.setItem(20, blank);
                configedit.setItem(22, blank);
                configedit.setItem(24, blank);
                // Rows two to four use filler for columns 6 to 8 because those rows hold only
                // three toggles each; 24, 25 and 26 are row 2, columns 6, 7 and 8.
                configedit.setItem(25, blank);
                configedit.setItem(26, blank);
                configedit.setItem(27, blank);
                configedit.setItem(29, blank);
                configedit.setItem(31, blank);
                configedit.setItem(33, blank);
                configedit.setItem(34, blank);
                configedit.setItem(35, blank);
                configedit.setItem(36, blank);
                configedit.setItem(38, blank);
                configedit.setItem(40, blank);
                configedit.setItem(42, blank);
                configedit.setItem(43, blank);
                configedit.setItem(44, blank);
                configedit.setItem(45, blank);
                configedit.setItem(46, blank);
                configedit.setItem(47, blank);
                configedit.setItem(48, blank);
                configedit.setItem(49, blank);
                configedit.setItem(50, blank);
                configedit.setItem(51, blank);
                configedit.setItem(52, blank);
                configedit.setItem(53, blank);
                // Toggles go in after the filler, so if a slot number ever appeared in both lists
                // the toggle would win. Toggles sit in odd columns, found as row = slot / 9 and
                // column = slot % 9; for example 10 is row 1 column 1, and 23 is row 2 column 5.
                // Row 1 holds four toggles (columns 1, 3, 5, 7), and rows 2 to 4 hold three each
                // (columns 1, 3, 5).
                configedit.setItem(10, bruh);
                configedit.setItem(12, cg);
                configedit.setItem(14, yeet);
                configedit.setItem(16, ratio);
                configedit.setItem(19, sy);
                configedit.setItem(21, sus);
                configedit.setItem(23, yo);
                configedit.setItem(28, bomb);
                configedit.setItem(30, pop);
                configedit.setItem(32, cp);
                configedit.setItem(37, dr);
                configedit.setItem(39, joe);
                configedit.setItem(41, cr);
                // Opening this view replaces whatever inventory view the player had open.
                p.openInventory(configedit);
                // Returning true tells Bukkit the command was handled, so it sends no usage text.
                return true;
            } else {
                // The noperm text goes through the same '&' color translation and prefix as the
                // console message.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + " " + Main.noperm));
            }
        }
        // Reached by both the console branch and the missing-permission branch, so in each case
        // Bukkit may follow the message with the command's usage text.
        return false;
    }
}
