/*
 * Follows /ratio through the server's ticks: the sender sees an upload animation of titles and
 * sounds, and at tick 200 the target speaks and both players see reply lines. At tick 400 the
 * target dies. Refusals print only a message and the usage.
 */
package me.priberel.bruhcmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RatioTest {

    @Test
    void ratioUploadsThenPostsToBothAndKillsTheTargetAtTick400(@TempDir Path plugins) throws Exception {
        TestServer s = new TestServer(plugins);
        s.play("join Steve", "join Alex", "op Steve");
        assertEquals(List.of("[Steve] title: Uploading. / [|||||||||||]", "[Steve] note: BIT G1"),
                s.play("Steve: /ratio Alex"));

        // Ticks 1 to 199 reach only the sender: fifteen titles starting with Upload, among them
        // Uploaded, and a summoning sound.
        List<String> upload = s.play("tick 199");
        assertTrue(upload.stream().allMatch(line -> line.startsWith("[Steve] ")));
        assertEquals(15, upload.stream().filter(line -> line.startsWith("[Steve] title: Upload")).count());
        assertTrue(upload.contains("[Steve] title: Uploaded. / [|||||||||||]"));
        assertTrue(upload.contains("[Steve] sound: ENTITY_EVOKER_PREPARE_SUMMON"));

        // Tick 200 is the posting: the target's chat line comes first, then each player sees
        // replies to both names, and nobody dies yet.
        List<String> posts = s.play("tick 200");
        assertEquals("[Alex] <Alex> oh, Steve just posted something, imma ratio them.", posts.get(0));
        for (String player : List.of("Steve", "Alex")) {
            assertTrue(posts.contains("[" + player + "] Replying to: @Steve"));
            assertTrue(posts.contains("[" + player + "] Replying to: @Alex"));
        }
        assertFalse(posts.contains("[Alex] Alex died"));

        // One tick later, at 400, the target gets the heart attack line and the death message
        // reaches each online player.
        assertEquals(List.of("[Alex] You got counter ratio'd so hard you had a heart attack.", "[Steve] Alex died", "[Alex] Alex died"),
                s.play("tick 1"));
    }

    @Test
    void ratioRefusesWithoutPermissionArgumentOnlineTargetOrEnabledFlag(@TempDir Path plugins) throws Exception {
        TestServer s = new TestServer(plugins);
        s.play("join Steve", "join Alex");
        // Alex has no op, so only the usage is shown, with no message.
        assertEquals(List.of("[Alex] /ratio <player>"), s.play("Alex: /ratio Steve"));
        s.play("op Steve");
        assertEquals(List.of("[Steve] /ratio <player>"), s.play("Steve: /ratio"));
        assertEquals(List.of("[Steve] That player is not online.", "[Steve] /ratio <player>"), s.play("Steve: /ratio Nobody"));
        Main.instance.getConfig().set("enabled-commands.ratio", false);
        assertEquals(List.of("[Steve] BruhCMD >> This command is not enabled.", "[Steve] /ratio <player>"), s.play("Steve: /ratio Alex"));
        // Refused runs schedule nothing: 400 more ticks print no lines.
        assertEquals(List.of(), s.play("tick 400"));
    }
}
