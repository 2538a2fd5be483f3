/*
 * Checks the config menu: each command flag shows as a pane coloured by its value, and a click
 * flips the flag, saves it and repaints the pane. Players without permission, clicks on filler and
 * clicks in the player's own inventory change nothing.
 */
package me.priberel.bruhcmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigMenuTest {

    @Test
    void menuShowsEachFlagAsALimeOrRedPane(@TempDir Path plugins) throws Exception {
        TestServer s = new TestServer(plugins);
        // Set in memory after enabling but before the menu opens, so the menu reads the loaded
        // config, not the file.
        Main.instance.getConfig().set("enabled-commands.cutg", false);
        List<String> menu = s.play("join Steve", "op Steve", "Steve: /bruhconfig");
        assertTrue(menu.contains("[Steve] menu opened: BruhCMD Config"));
        assertTrue(menu.contains("[Steve]   10 LIME_STAINED_GLASS_PANE \"/bruh\" Click to toggle /bruh"));
        assertTrue(menu.contains("[Steve]   12 RED_STAINED_GLASS_PANE \"/cutg\" Click to toggle /cutg"));
        // With one flag off, twelve panes are lime, and 41 of the 54 slots stay black filler,
        // which leaves 13 flag panes.
        assertEquals(12, menu.stream().filter(line -> line.contains(" LIME_STAINED_GLASS_PANE \"/")).count());
        assertEquals(41, IntStream.range(0, 54).filter(slot -> s.slot("Steve", slot).getType() == Material.BLACK_STAINED_GLASS_PANE).count());
    }

    @Test
    void clickFlipsTheFlagOnDiskAndRepaintsThePane(@TempDir Path plugins) throws Exception {
        TestServer s = new TestServer(plugins);
        s.play("join Steve", "op Steve", "Steve: /bruhconfig");
        // Both directions play the same G1 note, and on disabling the pane's material and bold
        // name turn red.
        assertEquals(List.of("[Steve] BruhCMD >> /bruh has been disabled.", "[Steve] note: CHIME G1"), s.play("Steve: click 10"));
        assertEquals("false", s.onDisk().getString("enabled-commands.bruh"));
        ItemStack pane = s.slot("Steve", 10);
        assertEquals(Material.RED_STAINED_GLASS_PANE, pane.getType());
        assertEquals(ChatColor.RED + "" + ChatColor.BOLD + "/bruh", pane.getItemMeta().getDisplayName());

        assertEquals(List.of("[Steve] BruhCMD >> /bruh has been enabled.", "[Steve] note: CHIME G1"), s.play("Steve: click 10"));
        assertTrue(s.onDisk().getBoolean("enabled-commands.bruh"));
        assertEquals(Material.LIME_STAINED_GLASS_PANE, s.slot("Steve", 10).getType());
    }

    @Test
    void menuRefusesPlayersWithoutPermissionAndIgnoresFillerAndOwnInventoryClicks(@TempDir Path plugins) throws Exception {
        TestServer s = new TestServer(plugins);
        // Without op the command sends the prefixed refusal and returns false, so the usage line
        // follows; index 0 is the join line.
        assertEquals(List.of("[Alex] BruhCMD >> You don't have permission to use this command.", "[Alex] /bruhconfig"),
                s.play("join Alex", "Alex: /bruhconfig").subList(1, 3));
        assertNull(s.server.getPlayer("Alex").getOpenInventory());

        s.play("op Alex", "Alex: give 10 PAPER", "Alex: /bruhconfig");
        String before = Files.readString(s.configFile);
        // Filler slots 0 and 11, with either button, and raw slots 64 and 66 past the 54-slot menu
        // print nothing, so none of these clicks took an item.
        assertEquals(List.of(), s.play("Alex: click 0", "Alex: rightclick 11", "Alex: click 64", "Alex: click 66"));
        assertEquals(Material.PAPER, s.server.getPlayer("Alex").getInventory().getItem(10).getType());
        // The file is unchanged byte for byte.
        assertEquals(before, Files.readString(s.configFile));
        assertEquals(Material.BLACK_STAINED_GLASS_PANE, s.slot("Alex", 0).getType());
        assertEquals(Material.BLACK_STAINED_GLASS_PANE, s.slot("Alex", 11).getType());
    }
}
