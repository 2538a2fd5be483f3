/*
 * Checks the death message: it names the dead player the Impostor only for a shirt named in red
 * with sus, and "sus SHIRT" counts. A red name without sus, or sus without red, leaves the plain
 * message.
 */
package me.priberel.bruhcmd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SusDeathTest {

    @Test
    void onlyARedSusShirtMakesTheDeathTheImpostors(@TempDir Path plugins) throws Exception {
        TestServer s = new TestServer(plugins);
        s.play("join Steve", "join Alex", "op Steve");
        assertEquals("[Steve] Alex died", deathOfAlex(s).get(1));
        s.play("Alex: wear &csus SHIRT");
        // Index 0 is the heart attack line, and the Impostor message reaches both players.
        assertEquals(List.of("[Steve] Alex was the Impostor and died", "[Alex] Alex was the Impostor and died"), deathOfAlex(s).subList(1, 3));
        s.play("Alex: wear &cPlain Shirt");
        assertEquals("[Steve] Alex died", deathOfAlex(s).get(1));
        s.play("Alex: wear Sus Shirt");
        assertEquals("[Steve] Alex died", deathOfAlex(s).get(1));
    }

    /** The heart attack line and the death messages that /ratio ends with. */
    private static List<String> deathOfAlex(TestServer s) throws Exception {
        // Ticks 1 to 399 after the command, so the next single tick is the kill at 400.
        s.play("Steve: /ratio Alex", "tick 399");
        return s.play("tick 1");
    }
}
