// Stand-in for the server's API: what a plug-in's command runs.
package org.bukkit.command;

public interface CommandExecutor {
    /** Returning false shows the sender the command's usage text. */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
