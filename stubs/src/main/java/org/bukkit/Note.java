// Stand-in for the server's API: a note a player hears.
package org.bukkit;

public class Note {
    public enum Tone {
        G, A, B, C, D
    }

    private final int octave;
    private final Tone tone;

    private Note(int octave, Tone tone) {
        this.octave = octave;
        this.tone = tone;
    }

    /** A natural note; note blocks span octaves 0 to 2. */
    public static Note natural(int octave, Tone tone) {
        if (octave < 0 || octave > 2) {
            throw new IllegalArgumentException("The octave must be 0 to 2, not " + octave);
        }
        return new Note(octave, tone);
    }

    @Override
    public String toString() {
        return tone.name() + octave;
    }
}
