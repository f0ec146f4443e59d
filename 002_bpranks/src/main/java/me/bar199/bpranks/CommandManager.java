/*
 * Dispatches the main plugin command to subcommands. setup() claims the command and fills the
 * list; onCommand checks the sender and permission, then get() picks a subcommand by the first
 * argument and passes it the whole argument array. Each subcommand reads its name from the public
 * fields here, so lookup and naming share one source.
 */
package me.bar199.bpranks;

import java.util.ArrayList;

import me.bar199.bpranks.Commands.BeesCommand;
import me.bar199.bpranks.Commands.FreeFallCommand;
import me.bar199.bpranks.Commands.FreezeCommand;
import me.bar199.bpranks.Commands.OpenInvCommand;
import me.bar199.bpranks.Commands.SpaceWalkCommand;
import me.bar199.bpranks.Commands.StrikeCommand;
import me.bar199.bpranks.Commands.ThrowCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandManager implements CommandExecutor {
    /**
     * Filled once by setup(); get() searches it in insertion order.
     */
    private ArrayList<SubCommand> commands = new ArrayList<>();
    /**
     * Read at construction time, so BPranks.setInstance must already have run.
     */
    private BPranks plugin = BPranks.getInstance();

    /**
     * Command names used for lookup. Each SubCommand's name() reads one of these fields through
     * plugin.commandManager, so changing a value here renames the subcommand.
     */
    public String main = "BPranks";
    public String Freeze = "freeze";
    public String Throw = "throw";
    public String Strike = "strike";
    public String Bees = "bees";
    public String SpaceWalk = "spacewalk";
    public String OpenInv = "openinv";
    public String FreeFall = "freefall";

    public void setup() {
        // getCommand returns null for a command not declared in plugin.yml, which would throw here
        // and stop setup before any subcommand is added.
        plugin.getCommand(main).setExecutor(this);
        commands.add(new FreezeCommand());
        commands.add(new ThrowCommand());
        commands.add(new StrikeCommand());
        commands.add(new BeesCommand());
        commands.add(new SpaceWalkCommand());
        commands.add(new OpenInvCommand());
        commands.add(new FreeFallCommand());
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Utils.noplayer);
            return true;
        }
        Player p = (Player) sender;

        // getName gives the registered name even when an alias was typed; a false return for any
        // other command makes Bukkit print its usage.
        if(cmd.getName().equalsIgnoreCase(main)) {
            if(!p.hasPermission("bpranks.use")) {
                p.sendMessage(Utils.noperm);
                return true;
            }

            if(args.length == 0) {
                p.sendMessage("§f------------[§2BPranks§f]------------");
                p.sendMessage("Plugin was made by §bPrankDev");
                p.sendMessage(ChatColor.DARK_GREEN + "/PlaySound <SOUND> <PLAYER> §f- §aPlay sound to player.");
                p.sendMessage( ChatColor.DARK_GREEN + "/FakeOp <PLAYER> §f- §aSend fake op message.");
                p.sendMessage(  ChatColor.DARK_GREEN + "/bp Freeze <PLAYER> §f- §aFreeze player.");
                p.sendMessage(  ChatColor.DARK_GREEN + "/bp Throw <PLAYER> §f- §aThrow player to the air.");
                p.sendMessage(  ChatColor.DARK_GREEN + "/bp Strike <PLAYER> §f- §aStrike player.");
                p.sendMessage(  ChatColor.DARK_GREEN + "/bp Bees <PLAYER> §f- §aSpawn bees at player.");
                p.sendMessage(  ChatColor.DARK_GREEN + "/bp SpaceWalk <PLAYER> §f- §aMake the player do a space walk.");
                p.sendMessage(  ChatColor.DARK_GREEN + "/bp FreeFall <PLAYER> §f- §aMake the player do a free fall.");
                p.sendMessage(  ChatColor.DARK_GREEN + "/bp openinv <PLAYER> §f- §aOpen player inventory.");
                p.sendMessage("§f------------[§2BPranks§f]------------");
                return true;
            }

            // args[0] selects the subcommand, and the full array is passed on, so subcommands read
            // their target at index 1: "/BPranks freeze Steve" gives ["freeze", "Steve"].
            SubCommand target = get(args[0]);

            if (target == null) {
                p.sendMessage(Utils.perfix + " Command not found.");
                return true;
            }

            // Any exception from a subcommand becomes one chat message, and true is still returned
            // so Bukkit prints no usage text.
            try {
                target.onCommand(p, args);
            } catch (Exception e) {
                p.sendMessage(Utils.perfix + " An error has occurred.");
            }
            return true;
        }
        return false;
    }

    /**
     * Case-insensitive. Each subcommand's name is checked before its aliases, the first match in
     * list order wins, and null means not found.
     */
    private SubCommand get(String name) {
        for(SubCommand sc : commands) {
            if(sc.name().equalsIgnoreCase(name)) {
                return sc;
            }
            for(String alias : sc.aliases()) {
                if(name.equalsIgnoreCase(alias)) {
                    return sc;
                }
            }
        }

        return null;
    }
}
