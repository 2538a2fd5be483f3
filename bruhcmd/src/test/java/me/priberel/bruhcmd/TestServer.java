/*
 * Starts a server over a temporary plugins folder and loads the plug-in through plugin.yml. The
 * tests then get three views of it: the lines a console run printed, the config file as it is on
 * disk, and a slot of a player's open menu.
 */
package me.priberel.bruhcmd;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import standin.Console;

/** The stand-in server with the plug-in loaded from its plugin.yml, played through the console. */
final class TestServer {
    final Server server;
    final Path configFile;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    TestServer(Path pluginsFolder) throws Exception {
        server = new Server(pluginsFolder.toFile(), new PrintStream(out, true, StandardCharsets.UTF_8));
        server.loadPlugin();
        // Matches the data folder loadPlugin builds from the plugin.yml name.
        configFile = pluginsFolder.resolve("BruhCMD/config.yml");
    }

    /** Feeds the lines to the console and returns the lines it printed. */
    List<String> play(String... lines) throws Exception {
        // Cleared first, so each call returns only the lines its own input printed.
        out.reset();
        Console.run(server, new BufferedReader(new StringReader(String.join("\n", lines))));
        // Each printed line is one list entry, starting with whom it reached and without colour
        // codes.
        return out.toString(StandardCharsets.UTF_8).lines().toList();
    }

    FileConfiguration onDisk() {
        // Read fresh on each call, so tests see what was saved, not the plug-in's in-memory
        // config.
        return FileConfiguration.load(configFile.toFile());
    }

    ItemStack slot(String player, int slot) {
        return server.getPlayer(player).getOpenInventory().getTopInventory().getItem(slot);
    }
}
