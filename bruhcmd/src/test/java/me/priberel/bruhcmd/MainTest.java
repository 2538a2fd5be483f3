/*
 * Checks what enabling the plug-in leaves behind: the data folder's config.yml equals the one
 * packaged with the plug-in. Each of the three commands reaches its own executor, seen through the
 * console's refusal.
 */
package me.priberel.bruhcmd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

    @Test
    void enablingWritesTheDefaultConfigAndEachCommandReachesItsExecutor(@TempDir Path plugins) throws Exception {
        TestServer s = new TestServer(plugins);
        try (InputStream jarConfig = Main.class.getResourceAsStream("/config.yml")) {
            // Compared as UTF-8 text, so any difference from the packaged file fails here.
            assertEquals(new String(jarConfig.readAllBytes(), StandardCharsets.UTF_8), Files.readString(s.configFile));
        }
        // The console may not run them: ratio sends its message as stored, the menus translate it.
        assertEquals(List.of("[console] BruhCMD >> Only players can use this command.", "[console] /ratio <player>"),
                s.play("/ratio Steve"));
        assertEquals(List.of("[console] BruhCMD >> Only players can use this command.", "[console] /bruhconfig"),
                s.play("/bruhconfig"));
        // /bruhupdates returns true after refusing, so no usage line follows.
        assertEquals(List.of("[console] BruhCMD >> Only players can use this command."), s.play("/bruhupdates"));
    }
}
