// Stand-in for Bukkit's Sound: the 1.8-era names that 001 plays and the newer ones that 002 plays.
package org.bukkit;

public enum Sound {
    CREEPER_DEATH, GHAST_SCREAM, GHAST_SCREAM2, ANVIL_LAND, WITHER_DEATH, EXPLODE, PIG_DEATH,
    ENTITY_WITHER_SPAWN, ENTITY_CREEPER_PRIMED, BLOCK_ANVIL_LAND, ENTITY_GENERIC_EXPLODE, ENTITY_BLAZE_SHOOT,
    ENTITY_PIG_DEATH
}
