// Stand-in for Bukkit's ChatColor: in a string each colour is § and its code.
package org.bukkit;

public enum ChatColor {
    BLUE('9'), AQUA('b'), GRAY('7'), GREEN('a'), WHITE('f'), RED('c'), YELLOW('e'), DARK_GREEN('2'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
