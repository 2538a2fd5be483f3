// Stand-in for the server's API: a loaded plug-in, as tasks and listeners name their owner.
package org.bukkit.plugin;

public interface Plugin {
}
