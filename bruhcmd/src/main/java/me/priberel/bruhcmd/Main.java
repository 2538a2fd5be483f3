package me.priberel.bruhcmd;

import java.util.Objects;

import me.priberel.bruhcmd.commands.ratio;
import me.priberel.bruhcmd.events.clickevents.BSettingClick;
import me.priberel.bruhcmd.events.clickevents.BetaClick;
import me.priberel.bruhcmd.events.clickevents.ConfigClick;
import me.priberel.bruhcmd.events.clickevents.UpdatesClick;
import me.priberel.bruhcmd.events.dieevents.SusDeath;
import me.priberel.bruhcmd.guis.ConfigUI;
import me.priberel.bruhcmd.guis.UpdatesUI;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main instance;

    // ChatColor codes, so they read the same whether a caller translates '&' codes or not; the
    // menus' titles use the same head as the prefix.
    public static String prefix = ChatColor.AQUA + "BruhCMD " + ChatColor.DARK_GRAY + ">>";
    public static String consoleno = ChatColor.RED + "Only players can use this command.";
    public static String notenable = ChatColor.RED + "This command is not enabled.";
    public static String noperm = ChatColor.RED + "You don't have permission to use this command.";

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        Objects.requireNonNull(getCommand("ratio")).setExecutor(new ratio());
        Objects.requireNonNull(getCommand("bruhconfig")).setExecutor(new ConfigUI());
        // The Updates menu is the way in to the Beta menu.
        Objects.requireNonNull(getCommand("bruhupdates")).setExecutor((sender, command, label, args) -> {
            if (sender instanceof Player) {
                ((Player) sender).openInventory(new UpdatesUI().getUpdateInventory());
            } else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + " " + consoleno));
            }
            return true;
        });
        // ConfigClick does ConfigEvents' job too; registering both would flip each flag twice per
        // click.
        getServer().getPluginManager().registerEvents(new ConfigClick(), this);
        getServer().getPluginManager().registerEvents(new BSettingClick(), this);
        getServer().getPluginManager().registerEvents(new BetaClick(), this);
        getServer().getPluginManager().registerEvents(new UpdatesClick(), this);
        getServer().getPluginManager().registerEvents(new SusDeath(), this);
    }
}
