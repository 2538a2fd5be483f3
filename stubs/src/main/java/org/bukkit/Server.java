// Stand-in for the server's API: the one server, with its players, commands, listeners and ticks.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File pluginsFolder;
    private final PrintStream out;
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = new CommandSender() {
        @Override
        public boolean hasPermission(String node) {
            return true;
        }

        @Override
        public void sendMessage(String message) {
            tell("console", message);
        }
    };

    /** Plug-ins get their data folders in pluginsFolder; every line the server prints goes to out. */
    public Server(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        Bukkit.setServer(this);
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player getPlayer(String name) {
        return players.get(name.toLowerCase(Locale.ROOT));
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    /** Prints a line that reached whom, without its colour codes. */
    public void tell(String whom, String line) {
        out.println("[" + whom + "] " + ChatColor.stripColor(line));
    }

    public void log(String line) {
        tell("server", line);
    }

    /**
     * Loads the plug-in as a server does: reads plugin.yml from the classpath, registers its
     * commands, creates its main class with the data folder plugins/NAME and enables it.
     */
    @SuppressWarnings("unchecked")
    public void loadPlugin() throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("No plugin.yml on the classpath");
            }
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        declared.forEach((name, properties) -> commands.put(name.toLowerCase(Locale.ROOT),
                new PluginCommand(name, properties == null ? null : (String) properties.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, Server.class.getClassLoader())
                .getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
        log("Enabled " + description.get("name") + " " + description.get("version"));
    }

    /** Runs a command line, without its slash, for the sender. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public Player join(String name) {
        Player player = new Player(this, name);
        players.put(name.toLowerCase(Locale.ROOT), player);
        log(name + " joined the game");
        return player;
    }

    /**
     * The player clicks a raw slot of the window they have open (see InventoryClickEvent). Unless
     * a listener cancels the click, the player takes the item out of its slot.
     */
    public void click(Player player, int slot, boolean rightClick) {
        InventoryView view = player.getOpenInventory();
        if (view == null) {
            log(player.getName() + " has no menu open");
        } else if (slot != -999 && (slot < 0 || slot >= view.getTopInventory().getSize() + player.getInventory().getSize())) {
            log("The window has no slot " + slot);
        } else {
            InventoryClickEvent event = new InventoryClickEvent(view, slot, rightClick);
            pluginManager.callEvent(event);
            if (!event.isCancelled() && event.getCurrentItem() != null) {
                log(player.getName() + " took " + event.getCurrentItem().getType() + " from slot " + slot);
                event.getClickedInventory().setItem(event.getSlot(), null);
            }
        }
    }

    /** The player dies: the listeners may change the death message, which then goes to everyone. */
    public void kill(Player player) {
        PlayerDeathEvent event = new PlayerDeathEvent(player, player.getName() + " died");
        pluginManager.callEvent(event);
        if (event.getDeathMessage() != null) {
            for (Player online : players.values()) {
                online.sendMessage(event.getDeathMessage());
            }
        }
    }
}
