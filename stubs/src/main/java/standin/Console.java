// Stand-in for the server's console: loads the plug-in as a server does, then plays the server
// and its players from the lines it reads. See the README for its syntax.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class Console {
    private static final Pattern PLAYER_LINE = Pattern.compile("(\\w+):\\s*(\\S+)\\s*(.*)");

    private Console() {
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"), System.out);
        server.loadPlugin();
        run(server, new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /** Handles each line until the end of input. */
    public static void run(Server server, BufferedReader in) throws IOException {
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                handle(server, line.trim());
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                server.log(e.getMessage());
            }
        }
    }

    private static void handle(Server server, String line) {
        Matcher playerLine = PLAYER_LINE.matcher(line);
        String[] words = line.split("\\s+", 2);
        if (line.isEmpty()) {
            return;
        } else if (line.startsWith("/")) {
            server.dispatchCommand(server.getConsoleSender(), line.substring(1));
        } else if (playerLine.matches()) {
            act(server, online(server, playerLine.group(1)), playerLine.group(2), playerLine.group(3));
        } else if (words[0].equals("join") && words.length == 2) {
            server.join(words[1]);
        } else if (words[0].equals("op") && words.length == 2) {
            online(server, words[1]).setOp(true);
            server.log("Made " + words[1] + " a server operator");
        } else if (words[0].equals("tick") && words.length == 2) {
            server.getScheduler().tick(Integer.parseInt(words[1]));
        } else {
            throw new IllegalArgumentException("Unknown line: " + line);
        }
    }

    private static void act(Server server, Player player, String action, String rest) {
        if (action.startsWith("/")) {
            player.performCommand((action.substring(1) + " " + rest).trim());
        } else if (action.equals("click") || action.equals("rightclick")) {
            server.click(player, Integer.parseInt(rest), action.equals("rightclick"));
        } else if (action.equals("look")) {
            player.showMenu();
        } else if (action.equals("give") && rest.matches("\\d+ \\w+")) {
            String[] slotAndItem = rest.split(" ");
            player.getInventory().setItem(Integer.parseInt(slotAndItem[0]), new ItemStack(Material.valueOf(slotAndItem[1])));
            server.log(player.getName() + " has " + slotAndItem[1] + " in own slot " + slotAndItem[0]);
        } else if (action.equals("wear") && !rest.isEmpty()) {
            ItemStack shirt = new ItemStack(Material.LEATHER_CHESTPLATE);
            ItemMeta meta = shirt.getItemMeta();
            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', rest));
            shirt.setItemMeta(meta);
            player.getEquipment().setChestplate(shirt);
            server.log(player.getName() + " wears " + meta.getDisplayName());
        } else {
            throw new IllegalArgumentException("Unknown action: " + action);
        }
    }

    private static Player online(Server server, String name) {
        Player player = server.getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }
}
