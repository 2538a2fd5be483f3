/*
 * Walks the Updates menu and the beta menu it leads to. Slot 13 opens the betas, whose listing has
 * three beta entries, and its slot 10 posts a releases link and closes the menu. The beta menu's
 * Back at 21 returns to Updates, and Close sits at 22 in both.
 */
package me.priberel.bruhcmd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UpdatesTest {

    @Test
    void updatesLeadToTheBetasWhoseReleasesLineClosesTheMenu(@TempDir Path plugins) throws Exception {
        TestServer s = new TestServer(plugins);
        s.play("join Steve");
        assertEquals("[Steve] menu opened: BruhCMD >> Updates", s.play("Steve: /bruhupdates").get(0));
        List<String> betas = s.play("Steve: click 13");
        assertEquals(List.of("[Steve] menu closed: BruhCMD >> Updates", "[Steve] menu opened: BruhCMD >> Beta"), betas.subList(0, 2));
        assertEquals(3, betas.stream().filter(line -> line.contains("\"Beta 1.9-b.")).count());
        assertEquals(List.of("[Steve] BruhCMD >> Get GitHub releases here: https://releases.example/plugin/releases",
                "[Steve] menu closed: BruhCMD >> Beta"), s.play("Steve: click 10"));
    }

    @Test
    void backAndCloseInBothMenusAndNothingOutsideThem(@TempDir Path plugins) throws Exception {
        TestServer s = new TestServer(plugins);
        s.play("join Steve", "Steve: give 0 PAPER", "Steve: /bruhupdates");
        // -999 is a click outside the window; the Updates listener only cancels it and prints
        // nothing.
        assertEquals(List.of(), s.play("Steve: click -999"));
        s.play("Steve: click 13");
        // In the beta menu, outside clicks and raw slots 27 and 28 print nothing either, so no
        // item is taken.
        assertEquals(List.of(), s.play("Steve: click -999", "Steve: click 27", "Steve: click 28"));
        // Index 1, because the beta menu's close line comes first.
        assertEquals("[Steve] menu opened: BruhCMD >> Updates", s.play("Steve: click 21").get(1));
        assertEquals(List.of("[Steve] menu closed: BruhCMD >> Updates"), s.play("Steve: click 22"));
        s.play("Steve: /bruhupdates", "Steve: click 13");
        assertEquals(List.of("[Steve] menu closed: BruhCMD >> Beta"), s.play("Steve: click 22"));
    }
}
