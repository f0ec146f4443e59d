// Stand-in for Bukkit's PotionEffectType: the two effects that 002 gives.
package org.bukkit.potion;

public enum PotionEffectType {
    JUMP, SLOW_FALLING
}
