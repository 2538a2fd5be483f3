// Stand-in for the server's API: whoever runs a command, a player or the console.
package org.bukkit.command;

public interface CommandSender {
    boolean hasPermission(String node);

    void sendMessage(String message);
}
