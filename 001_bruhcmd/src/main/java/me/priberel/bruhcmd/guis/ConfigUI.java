/*
 * Handles a command that shows a player a 54-slot chest view with one glass pane for each of
 * thirteen commands that can be switched on or off. Each pane is lime with green text when its
 * "enabled-commands.<key>" config value is true, and red otherwise. Black filler panes fill every
 * other slot. Console senders and players without "bruhcmd.config" get a prefixed message instead.
 * Config is read through Main.instance, and message text comes from Main.prefix, Main.consoleno
 * and Main.noperm. The class only builds and opens the view: it handles no clicks and writes no
 * config, so the "Click to toggle" lore depends on other code.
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
 * Keeps no state: each call builds a fresh inventory from the config as it is at that moment, so a
 * player has to rerun the command to see panes recoloured after a config change.
 */
public class ConfigUI implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
        // Only a Player can have an inventory opened, so other senders stop here. Returning false
        // makes Bukkit also print the command's usage text.
        if (!(sender instanceof Player)) {
            // The '&' codes in the prefix and message strings become colour codes here, before
            // sending.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + " " + Main.consoleno));
            return false;
        }
        Player p = (Player) sender;
        // A player who lacks the node is refused before any items are built.
        if (!p.hasPermission("bruhcmd.config")) {
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + " " + Main.noperm));
            return false;
        }

        // 54 slots make six rows of nine, so slot = row * 9 + column. The player is passed as the
        // inventory's holder.
        Inventory configedit = Bukkit.createInventory(p, 54, ChatColor.AQUA + "BruhCMD Config");

        ItemStack blank = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        // All thirteen toggle panes start yellow, but the if/else for each one below always sets
        // the type to red or lime, so yellow never reaches the view.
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

        // Bukkit's getItemMeta can return null, for example for air. These asserts only run when
        // assertions are enabled with -ea; otherwise a null would show up later as a
        // NullPointerException at the first setDisplayName.
        ItemMeta bruhM = bruh.getItemMeta();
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

        // getBoolean gives false when the key is absent and has no default, so a missing entry
        // shows as red. For example, enabled-commands.bruh: true takes the else branch: lime pane,
        // bold green "/bruh".
        if (!Main.instance.getConfig().getBoolean("enabled-commands.bruh")) {
            bruh.setType(Material.RED_STAINED_GLASS_PANE);
            // The empty string between the two ChatColor values turns the expression into string
            // concatenation. Two enum constants cannot be added with + on their own.
            bruhM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/bruh");
            // The lore is a single line, coloured to match the pane's state.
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
        // The meta is written back only after setType, so the name and lore end up on the final
        // red or lime pane.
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

        // The "yeet-others" key is separate from "yeet" and is labelled "/yeet (player)", so the
        // two forms of the command are shown as two independent toggles.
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

        // Here the config key "super-yeet" and the label "/syeet" differ; any code that maps a
        // clicked pane back to a key has to pair them the same way.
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

        if (!Main.instance.getConfig().getBoolean("enabled-commands.bomb")) {
            bomb.setType(Material.RED_STAINED_GLASS_PANE);
            bombM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "/bomb");
            ArrayList<String> bombL = new ArrayList<>();
            bombL.add(ChatColor.RED + "Click to toggle /bomb");
            bombM.setLore(bombL);
        } else {
            bomb.setType(Material.LIME_STAINED_GLASS_PANE);
            bombM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "/bomb");
            ArrayList<String> bombL = new ArrayList<>();
            bombL.add(ChatColor.GREEN + "Click to toggle /bomb");
            bombM.setLore(bombL);
        }
        bomb.setItemMeta(bombM);

        // The ratio label carries "(player)" in both states, so code that matches panes by display
        // name must include that suffix.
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

        // The filler's name is only a black colour code, so hovering over it shows an effectively
        // blank name instead of the default item name.
        ItemMeta blankM = blank.getItemMeta();
        assert blankM != null;
        blankM.setDisplayName(ChatColor.BLACK + "");
        blank.setItemMeta(blankM);

        // Row 0 (slots 0–8) is a solid filler border.
        configedit.setItem(0, blank);
        configedit.setItem(1, blank);
        configedit.setItem(2, blank);
        configedit.setItem(3, blank);
        configedit.setItem(4, blank);
        configedit.setItem(5, blank);
        configedit.setItem(6, blank);
        configedit.setItem(7, blank);
        configedit.setItem(8, blank);

        // Row 1 (slots 9–17): filler goes in the even columns 0, 2, 4, 6 and 8, leaving the odd
        // slots 10, 12, 14 and 16 for four toggles.
        configedit.setItem(9, blank);
        configedit.setItem(11, blank);
        configedit.setItem(13, blank);
        configedit.setItem(15, blank);
        configedit.setItem(17, blank);

        // Rows 2 to 4 hold only three toggles each, in columns 1, 3 and 5. Columns 0, 2, 4, 6, 7
        // and 8 are filler, which is why the run 24, 25, 26 is unbroken.
        configedit.setItem(18, blank);
        configedit.setItem(20, blank);
        configedit.setItem(22, blank);
        configedit.setItem(24, blank);
        configedit.setItem(25, blank);
        configedit.setItem(26, blank);

        // Row 3: 27 = 3 * 9 + 0 through 35 = 3 * 9 + 8, with the same layout as row 2.
        configedit.setItem(27, blank);
        configedit.setItem(29, blank);
        configedit.setItem(31, blank);
        configedit.setItem(33, blank);
        configedit.setItem(34, blank);
        configedit.setItem(35, blank);

        // Row 4: 36 to 44, with the same layout as rows 2 and 3.
        configedit.setItem(36, blank);
        configedit.setItem(38, blank);
        configedit.setItem(40, blank);
        configedit.setItem(42, blank);
        configedit.setItem(43, blank);
        configedit.setItem(44, blank);

        // Row 5 (slots 45–53) is a solid bottom border. Together with the toggles placed below,
        // all 54 slots are filled, with 41 fillers and 13 toggles.
        configedit.setItem(45, blank);
        configedit.setItem(46, blank);
        configedit.setItem(47, blank);
        configedit.setItem(48, blank);
        configedit.setItem(49, blank);
        configedit.setItem(50, blank);
        configedit.setItem(51, blank);
        configedit.setItem(52, blank);
        configedit.setItem(53, blank);

        // The toggles go into the odd columns left free above. The slot order does not follow the
        // order in which the items were built: for example, ratio sits at 16 (row 1, column 7) and
        // the yeet-others pane at 23 (2 * 9 + 5).
        configedit.setItem(10, bruh);
        configedit.setItem(12, cg);
        configedit.setItem(14, yeet);
        configedit.setItem(16, ratio);

        // Row 2 holds super-yeet, sus and yeet-others. Any click handler that works by slot number
        // has to use this same slot-to-key mapping.
        configedit.setItem(19, sy);
        configedit.setItem(21, sus);
        configedit.setItem(23, yo);

        // Row 3 holds bomb, pop and cyberpunk, in slots 28, 30 and 32.
        configedit.setItem(28, bomb);
        configedit.setItem(30, pop);
        configedit.setItem(32, cp);

        // Row 4 holds dragon, joe and creeper, in slots 37, 39 and 41.
        configedit.setItem(37, dr);
        configedit.setItem(39, joe);
        configedit.setItem(41, cr);


        // The view is opened only after every slot is set. Returning true tells Bukkit the command
        // was handled, so no usage text is printed.
        p.openInventory(configedit);
        return true;
    }
}
