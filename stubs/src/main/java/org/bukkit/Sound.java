// Stand-in for the server's API: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
    ENTITY_EVOKER_PREPARE_SUMMON
}
