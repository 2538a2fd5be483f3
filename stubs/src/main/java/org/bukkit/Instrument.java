// Stand-in for the server's API: the note block instruments the plug-in plays.
package org.bukkit;

public enum Instrument {
    BIT, CHIME
}
