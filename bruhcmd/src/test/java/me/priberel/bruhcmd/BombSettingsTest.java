/*
 * Drives the /bomb settings reached from the config menu through console lines. A right click on
 * the config menu's slot 28 opens the settings, and a left click there flips the bomb flag. In the
 * settings, slot 12 opens a power picker, 14 flips fire, and 30 and 31 are Back and Close. Each
 * test checks both the printed lines and the config file read back from disk.
 */
package me.priberel.bruhcmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BombSettingsTest {

    @Test
    void rightClickOpensTheSettingsAndLeftClickStillTogglesBomb(@TempDir Path plugins) throws Exception {
        TestServer s = new TestServer(plugins);
        s.play("join Steve", "op Steve", "Steve: /bruhconfig");
        // Right-clicking 28 swaps menus instead of toggling, and the lore shows the fresh config's
        // values: power 4, fire off.
        assertEquals(List.of("[Steve] menu closed: BruhCMD Config", "[Steve] menu opened: BruhCMD >> /Bomb",
                "[Steve]   12 DIAMOND_PICKAXE \"Set Power\" Set the power for /bomb | Current Bomb Power: 4",
                "[Steve]   14 FLINT_AND_STEEL \"Set Fire\" Enable/Disable Fire when using /bomb | Current Fire Setting: False",
                "[Steve]   30 PAPER \"Back\"", "[Steve]   31 BARRIER \"Close\""), s.play("Steve: rightclick 28"));
        // The right click left the flag as it was.
        assertTrue(s.onDisk().getBoolean("enabled-commands.bomb"));

        // Back returns to the config menu, so the next plain click on 28 lands on the bomb pane
        // there.
        s.play("Steve: click 30");
        assertEquals("[Steve] BruhCMD >> /bomb has been disabled.", s.play("Steve: click 28").get(0));
        // The flip is written to the file, not only held in memory.
        assertEquals("false", s.onDisk().getString("enabled-commands.bomb"));
    }

    @Test
    void powerFromEitherRowIsSavedAndShownInTheSettings(@TempDir Path plugins) throws Exception {
        TestServer s = new TestServer(plugins);
        s.play("join Steve", "op Steve", "Steve: /bruhconfig", "Steve: rightclick 28", "Steve: click 12");
        // In the power picker, slot 3 saves power 3, plays a chime note and reopens the settings,
        // whose lore now shows the new value.
        List<String> first = s.play("Steve: click 3");
        assertEquals("[Steve] note: CHIME C1", first.get(0));
        assertTrue(first.contains("[Steve]   12 DIAMOND_PICKAXE \"Set Power\" Set the power for /bomb | Current Bomb Power: 3"));
        assertEquals(3, s.onDisk().getInt("commands.bomb-power"));

        // A slot in the next row, 16, saves 14.
        s.play("Steve: click 12", "Steve: click 16");
        assertEquals(14, s.onDisk().getInt("commands.bomb-power"));
    }

    @Test
    void fireFlipsBothWaysOnDiskAndInItsLore(@TempDir Path plugins) throws Exception {
        TestServer s = new TestServer(plugins);
        s.play("join Steve", "op Steve", "Steve: /bruhconfig", "Steve: rightclick 28");
        // Turning fire on plays C1 and turning it off plays G1; the second lore line is repainted
        // in the open menu.
        assertEquals(List.of("[Steve] note: CHIME C1"), s.play("Steve: click 14"));
        assertTrue(s.onDisk().getBoolean("commands.fire"));
        assertEquals(ChatColor.GRAY + "Current Fire Setting: " + ChatColor.GREEN + "True", s.slot("Steve", 14).getItemMeta().getLore().get(1));

        assertEquals(List.of("[Steve] note: CHIME G1"), s.play("Steve: click 14"));
        assertFalse(s.onDisk().getBoolean("commands.fire"));
        assertEquals(ChatColor.GRAY + "Current Fire Setting: " + ChatColor.RED + "False", s.slot("Steve", 14).getItemMeta().getLore().get(1));
    }

    @Test
    void clicksOutsideOrInTheOwnInventoryChangeNothing(@TempDir Path plugins) throws Exception {
        TestServer s = new TestServer(plugins);
        s.play("join Steve", "op Steve", "Steve: give 0 FLINT_AND_STEEL", "Steve: /bruhconfig", "Steve: rightclick 28");
        // The outside click (-999) and own-inventory slots print nothing, so no item was taken, no
        // slot was out of range and nothing toggled.
        assertEquals(List.of(), s.play("Steve: click 36", "Steve: click 37", "Steve: click -999"));
        assertFalse(s.onDisk().getBoolean("commands.fire"));
        // The flint and steel in the player's slot 0 shares the fire button's material yet gets no
        // lore.
        assertNull(s.server.getPlayer("Steve").getInventory().getItem(0).getItemMeta().getLore());

        s.play("Steve: click 12");
        // The power picker ignores its own-inventory slots the same way, so power stays at the
        // default 4.
        assertEquals(List.of(), s.play("Steve: click 41", "Steve: click 67"));
        assertEquals(4, s.onDisk().getInt("commands.bomb-power"));
    }

    @Test
    void backAndCloseInBothMenus(@TempDir Path plugins) throws Exception {
        TestServer s = new TestServer(plugins);
        s.play("join Steve", "op Steve", "Steve: /bruhconfig", "Steve: rightclick 28");
        // Back prints the close of one menu and then the open of the other, while Close prints
        // only the close.
        assertEquals("[Steve] menu opened: BruhCMD Config", s.play("Steve: click 30").get(1));
        s.play("Steve: rightclick 28");
        assertEquals(List.of("[Steve] menu closed: BruhCMD >> /Bomb"), s.play("Steve: click 31"));

        s.play("Steve: /bruhconfig", "Steve: rightclick 28", "Steve: click 12");
        assertEquals("[Steve] menu opened: BruhCMD >> /Bomb", s.play("Steve: click 30").get(1));
        s.play("Steve: click 12");
        assertEquals(List.of("[Steve] menu closed: BruhCMD >> /Bomb Power"), s.play("Steve: click 31"));
    }
}
