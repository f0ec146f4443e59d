/*
 * Serves as the plugin's entry point. On enable it logs a banner, binds the fakeop and fakeban
 * commands to their own executors, and registers itself for events. It answers the BPranks command
 * itself, dispatching on the first argument to help text, a throw, a freeze toggle or one of six
 * sound pranks, each gated by its own permission and taking the target name from the second
 * argument. The freeze subcommand and the move handler share the frozen list: the command adds or
 * removes a player's UUID, and the handler blocks movement for anyone listed. On disable it logs
 * again and writes the config file.
 */
package me.BaR199.BPranks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener
	{

	    /**
	     * Put in front of most replies; the § codes are Minecraft colour codes, switching to light
	     * purple for the name and gray for the bar.
	     */
	    public String prefix = "§dBPranks §7| ";
	    
	    /**
	     * Holds the UUIDs of currently frozen players, only in memory, so each freeze is lost when
	     * the plugin is disabled or the server restarts. A UUID never appears twice, because the
	     * freeze branch removes it when present and adds it only otherwise.
	     */
	    private List<UUID> frozen = new ArrayList<>();
	    
	    public void onEnable() { 
	    	 ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
	    	    console.sendMessage("§8------------[§dBPranks§8]------------");
	    	    console.sendMessage("BPranks Enabled");
	    	    console.sendMessage("Config Loaded");
	    	    console.sendMessage("Version: " + getDescription().getVersion());
	    	    console.sendMessage("Plugin made by PrankDev");
	    	    console.sendMessage("§8------------[§dBPranks§8]------------");
	    	  
	    	  
	    	  // Both names must be declared in the plugin description, or getCommand returns null
	    	  // and the setExecutor call fails during enable.
	    	  getCommand("fakeop").setExecutor(new Fakeop());
	    	  getCommand("fakeban").setExecutor(new Fakeban());
	    	  // Registers this object as both listener and owning plugin so onPlayerMove receives
	    	  // events. Without this call, listed players could still walk.
	    	  Bukkit.getServer().getPluginManager().registerEvents(this, this);
	    	  
	    }

	    public void onDisable()
	    { ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
	    console.sendMessage("§8------------[§dBPranks§8]------------");
	    console.sendMessage("BPranks Disabled");
	    console.sendMessage("§8------------[§dBPranks§8]------------");
	    // With copyDefaults set, saveConfig writes the default values along with any loaded ones
	    // into the plugin's data folder.
	    getConfig().options().copyDefaults(true);
	    saveConfig(); }

	    /**
	     * Handles the BPranks command, which lands here because this class sets no other executor
	     * for it. Replies end with true, except for an unknown subcommand, a missing target in the
	     * sound pranks, and the final fallthrough. Returning false makes Bukkit also print the
	     * command's usage text from the plugin description.
	     */
	    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    	if (cmd.getName().equalsIgnoreCase("BPranks")) {
	            if (!(sender instanceof Player)) {
	                sender.sendMessage(prefix + "You need be in the game to use that command");
	                return true;
	            }
	            Player p = (Player) sender;
	            
	    	 // Without a subcommand only a hint is shown. This check guarantees args[0] exists for
	    	 // every branch below.
	    	 if (args.length == 0) {
                 p.sendMessage(prefix + "/BPrank help");
                 return true;
             }
	    	 // Subcommand names are compared case-insensitively, so help, HELP and Help all reach
	    	 // this list. The same holds for every branch below.
	    	 if (args[0].equalsIgnoreCase("Help")) {
	             p.sendMessage(ChatColor.BLUE + "§8------------[§dBPrank§8]------------");
	             p.sendMessage(this.prefix + "The plugin made by PrankDev");
	             p.sendMessage(prefix + ChatColor.AQUA + "/BPranks Help §f- §bShow the plugin commands.");
	             p.sendMessage(prefix + ChatColor.AQUA + "/BPranks Explode <PLAYER> §f- §bPlay sound to player.");
	             p.sendMessage(prefix + ChatColor.AQUA + "/BPranks Wither <PLAYER> §f- §bPlay sound to player.");
	             p.sendMessage(prefix + ChatColor.AQUA + "/BPranks Anvil <PLAYER> §f- §bPlay sound to player.");
	             p.sendMessage(prefix + ChatColor.AQUA + "/BPranks Ghast1 <PLAYER> §f- §bPlay sound to player.");
	             p.sendMessage(prefix + ChatColor.AQUA + "/BPranks Ghast2 <PLAYER> §f- §bPlay sound to player.");
	             p.sendMessage(prefix + ChatColor.AQUA + "/BPranks Freeze <PLAYER> §f- §bFreeze a player.");
	             p.sendMessage(prefix + ChatColor.AQUA + "/BPranks Throw <PLAYER> §f- §bThrow a player to the air.");
	             p.sendMessage(prefix + ChatColor.AQUA + "/BPranks Creeper <PLAYER> §f- §bPlay sound to player.");
	             p.sendMessage(prefix + ChatColor.AQUA + "/fakeop <PLAYER> §f- §bSend fake op message.");
	             p.sendMessage(prefix + ChatColor.AQUA + "/fakeban <PLAYER> §f- §bKick player with fake ban message.");
	             p.sendMessage(ChatColor.BLUE + "§8------------[§dBPrank§8]------------");
	             return true;
	            
	    	 }
	    	 
            if (args[0].equalsIgnoreCase("Throw")) {
            	 if (!(sender instanceof Player)) {
 	                sender.sendMessage(prefix + "You need be in the game to use that command");
 	                return true;
            	 }
            	 if (!p.hasPermission("bps.throw")) {
                     p.sendMessage(prefix + "§cYou do not have a permission!");
                     return true;
            	 }
            	 // A length of 1 means the subcommand came without a target name. args[1] is read
            	 // only after this check; the other branches use the same pattern.
            	 if (args.length == 1) {
                     p.sendMessage(prefix + "/BPrans Throw <PLAYER>");
                     return true;
    	    	 }
            	 Player target = Bukkit.getServer().getPlayer(args[1]);
            	 if (target == null) {
                     p.sendMessage(prefix + "Player is not found!");
                     return true;
            	 }
            	 // Keeps the target's current X velocity, sets the upward part to 1.0 and the Z
            	 // part to 0. For example, a velocity of (0.3, 0.0, -0.2) becomes (0.3, 1.0, 0.0).
            	 target.setVelocity(new Vector(target.getVelocity().getX(), 1.0D, 0.0D));
                 // The sender is told first, then the target learns who threw them.
                 p.sendMessage(prefix + target.getName() + "'s has been §cThrow");
                 target.sendMessage(prefix + target.getName() + "'s you has been §cThrow §7by " + p.getName());
            	return true;
            }
            
            if (args[0].equalsIgnoreCase("freeze")) {
            	if (!(sender instanceof Player)) {
	                sender.sendMessage(prefix + "You need be in the game to use that command");
	                return true;
           	 }
           	 if (!p.hasPermission("bps.freeze")) {
                    p.sendMessage(prefix + "§cYou do not have a permission!");
                    return true;
           	 }
           	 if (args.length == 1) {
                    p.sendMessage(prefix + "/BPranks Freeze <PLAYER>");
                    return true;
   	    	 }
           	 Player target = Bukkit.getServer().getPlayer(args[1]);
           	 if (target == null) {
                    p.sendMessage(prefix + "Player is not found!");
                    return true;
           	 }
           	 // Works as a toggle: a listed target is released and the method returns, so the add
           	 // below runs only for a player not yet frozen. Issuing the same command twice freezes
           	 // and then frees the player.
           	 if(frozen.contains(target.getUniqueId())){
           		 frozen.remove(target.getUniqueId());
           		 p.sendMessage(prefix + target.getName() + "'s has been §cunfreeze");
                 target.sendMessage(prefix + target.getName() + "'s you has been §cunfreeze §7by " + p.getName());
           		 return true;
           	}
           	 // From here on onPlayerMove cancels this player's position changes until a second
           	 // freeze command removes the UUID.
           	 frozen.add(target.getUniqueId());
           	p.sendMessage(prefix + target.getName() + "'s has been §cfreeze");
            target.sendMessage(prefix + target.getName() + "'s you has been §cfreeze §7by " + p.getName());
           	return true;
           }
            
            if (args[0].equalsIgnoreCase("Creeper")) {
            	if (!p.hasPermission("bps.Creeper")) {
                    p.sendMessage(prefix + "§cYou do not have a permission!");
                    return true;
            	}
            	if (args.length == 1) {
                    p.sendMessage(prefix + "ERROR: /BPrank Creeper <Player>");
                    return true;
            	}
            	 Player target = Bukkit.getServer().getPlayer(args[1]);
            	 if (target == null) {
                     p.sendMessage(prefix + "Player is not found!");
                     // This branch and the other sound branches return false for an unknown
                     // target, so the usage text follows the error line.
                     return false;
           	 }
                // Plays the sound ten times in a row at the target's position. Player.playSound is
                // heard only by that player, so people nearby hear nothing. On the last pass, when
                // x reaches 9, both players get their messages and the method returns, so the
                // messages come only after all ten plays.
                for (int x = 0; x < 10; x++) {
                  target.playSound(target.getLocation(), Sound.CREEPER_DEATH, 1.0F, 1000.0F);
                  if (x == 9) {
                    p.sendMessage(prefix + target.getName()  + "'s got the §cCreeper §7sound!");
                    // The target's message is prefixed like a console line, not with the plugin
                    // prefix, so it does not show where it came from.
                    target.sendMessage(ChatColor.GRAY + "[CONSOLE] OMG did you heard that?");
                    return true;
               }
          }
         }
            
            if (args[0].equalsIgnoreCase("Ghast1")) {
            	if (!p.hasPermission("bps.Ghast1")) {
                    p.sendMessage(prefix + "§cYou do not have a permission!");
                    return true;
            	}
            	if (args.length == 1) {
                    p.sendMessage(prefix + "ERROR: /BPrank Ghast1 <Player>");
                    return true;
            	}
            	 Player target = Bukkit.getServer().getPlayer(args[1]);
            	 if (target == null) {
                     p.sendMessage(prefix + "Player is not found!");
                     return false;
           	 }
                // Follows the same ten-pass loop as the Creeper branch, with the first ghast
                // scream sound.
                for (int x = 0; x < 10; x++) {
                  target.playSound(target.getLocation(), Sound.GHAST_SCREAM, 1.0F, 1000.0F);
                  if (x == 9) {
                    p.sendMessage(prefix + target.getName()  + "'s got the §cGhast Scream(1) §7sound!");
                    target.sendMessage(ChatColor.GRAY + "[CONSOLE] OMG did you heard that?");
                    return true;
               }
          }
         }
            
            if (args[0].equalsIgnoreCase("Ghast2")) {
            	if (!p.hasPermission("bps.Ghast2")) {
                    p.sendMessage(prefix + "§cYou do not have a permission!");
                    return true;
            	}
            	if (args.length == 1) {
                    p.sendMessage(prefix + "ERROR: /BPrank Ghast2 <Player>");
                    return true;
            	}
            	 Player target = Bukkit.getServer().getPlayer(args[1]);
            	 if (target == null) {
                     p.sendMessage(prefix + "Player is not found!");
                     return false;
           	 }
                // Follows the same loop with the second ghast scream sound.
                for (int x = 0; x < 10; x++) {
                  target.playSound(target.getLocation(), Sound.GHAST_SCREAM2, 1.0F, 1000.0F);
                  if (x == 9) {
                    p.sendMessage(prefix + target.getName()  + "'s got the §cGhast Scream(2) §7sound!");
                    target.sendMessage(ChatColor.GRAY + "[CONSOLE] OMG did you heard that?");
                    return true;
               }
          }
         }
            
            if (args[0].equalsIgnoreCase("Anvil")) {
            	if (!p.hasPermission("bps.anvil")) {
                    p.sendMessage(prefix + "§cYou do not have a permission!");
                    return true;
            	}
            	if (args.length == 1) {
                    p.sendMessage(prefix + "ERROR: /BPrank Envil <Player>");
                    return true;
            	}
            	 Player target = Bukkit.getServer().getPlayer(args[1]);
            	 if (target == null) {
                     p.sendMessage(prefix + "Player is not found!");
                     return false;
           	 }
                // Follows the same loop with the anvil landing sound.
                for (int x = 0; x < 10; x++) {
                  target.playSound(target.getLocation(), Sound.ANVIL_LAND, 1.0F, 1000.0F);
                  if (x == 9) {
                    p.sendMessage(prefix + target.getName()  + "'s got the §cEnvil Land §7sound!");
                    target.sendMessage(ChatColor.GRAY + "[CONSOLE] OMG did you heard that?");
                    return true;
               }
          }
         }
            
            if (args[0].equalsIgnoreCase("Wither")) {
            	if (!p.hasPermission("bps.wither")) {
                    p.sendMessage(prefix + "§cYou do not have a permission!");
                    return true;
            	}
            	if (args.length == 1) {
                    p.sendMessage(prefix + "ERROR: /BPrank Wither <Player>");
                    return true;
            	}
            	 Player target = Bukkit.getServer().getPlayer(args[1]);
            	 if (target == null) {
                     p.sendMessage(prefix + "Player is not found!");
                     return false;
           	 }
                // Follows the same loop with the wither death sound.
                for (int x = 0; x < 10; x++) {
                  target.playSound(target.getLocation(), Sound.WITHER_DEATH, 1.0F, 1000.0F);
                  if (x == 9) {
                    p.sendMessage(prefix + target.getName()  + "'s got the §cWither Death §7sound!");
                    target.sendMessage(ChatColor.GRAY + "[CONSOLE] OMG did you heard that?");
                    return true;
               }
          }
         }
            
            if (args[0].equalsIgnoreCase("Explode")) {
            	if (!p.hasPermission("bps.explode")) {
                    p.sendMessage(prefix + "§cYou do not have a permission!");
                    return true;
            	}
            	if (args.length == 1) {
                    p.sendMessage(prefix + "ERROR: /BPrank Explode <Player>");
                    return true;
            	}
            	 Player target = Bukkit.getServer().getPlayer(args[1]);
            	 if (target == null) {
                     p.sendMessage(prefix + "Player is not found!");
                     return false;
           	 }
                // Follows the same loop with the explosion sound; this is the last subcommand
                // checked.
                for (int x = 0; x < 10; x++) {
                  target.playSound(target.getLocation(), Sound.EXPLODE, 1.0F, 1000.0F);
                  if (x == 9) {
                    p.sendMessage(prefix + target.getName()  + "'s got the §cExplode §7sound!");
                    target.sendMessage(ChatColor.GRAY + "[CONSOLE] OMG did you heard that?");
                    return true;
               }
          }
          return false;
         }
      	// A first argument that matched no branch ends here. The false result makes Bukkit show
      	// the usage text after nothing else was sent.
      	return false;
    } 
           // Reached when the command name is not BPranks.
           return false;
    }
	    
	    // Frozen players cannot move; every attempt is cancelled and plays a sound.
	    @EventHandler
	    public void onPlayerMove(PlayerMoveEvent e)
	    {
	    	Player p = e.getPlayer();
	    	Location from = e.getFrom();
	    	Location to = e.getTo();
	    	// Only the X, Y and Z coordinates are compared, so a frozen player can still turn
	    	// their head: rotation-only moves also fire this event but leave all three equal.
	    	// Moves by players not in the list are never touched.
	    	if((from.getX() != to.getX() || from.getZ() != to.getZ() || from.getY() != to.getY()) && frozen.contains(p.getUniqueId()))
	    	{
	    		p.playSound(p.getLocation(), Sound.PIG_DEATH ,1.0F,1000.0F);
	    		// Cancelling the event keeps the player at the from location. The sound plays once
	    		// for each blocked move event.
	    		e.setCancelled(true);
	    	}
	    }
	   }
