// Stand-in for Bukkit's EntityType: the one type that 002 spawns.
package org.bukkit.entity;

public enum EntityType {
    BEE
}
