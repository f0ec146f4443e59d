/*
 * Shared chat prefixes and messages. The § codes set colour and bold, and error and success end
 * with a reset and a space so text can follow directly.
 */
package me.bar199.bpranks;

public class Utils {
    public static String perfix = "§f[§2§lBPranks§f]";
    public static String noperm = "§c§linsufficient permissions";
    public static String noplayer = "§c§lYou must to be a player to use this command.";

    public static String error = "§8[§c§lBPranks§8]§r ";
    public static String success = "§8[§a§lBPranks§8]§r ";
}
