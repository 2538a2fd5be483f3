// Stand-in for the server's API: a command as plugin.yml declares it.
package org.bukkit.command;

public class Command {
    protected final String name;
    protected final String usage;

    protected Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }
}
