// Stand-in for the server's API: a plugin.yml command with the executor the plug-in gave it.
package org.bukkit.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name, usage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when it returns false the sender gets the usage text. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean handled;
        try {
            handled = executor.onCommand(sender, this, label, args);
        } catch (RuntimeException e) {
            Bukkit.getServer().log("Unhandled exception executing /" + name + ": " + e);
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            return false;
        }
        if (!handled && usage != null) {
            sender.sendMessage(usage);
        }
        return handled;
    }
}
