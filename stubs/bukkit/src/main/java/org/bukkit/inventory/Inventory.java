// Stand-in for Bukkit's player inventory: only whose it is.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class Inventory {
    private final Player owner;

    public Inventory(Player owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return owner.getName() + "'s inventory";
    }
}
