/*
 * Handles a command that kicks an online player with a message styled as a ban. It first checks
 * that the sender is an in-game player with the bps.fakeban permission, that a name was given, and
 * that the named player is online. Each failed check answers the sender and stops. No ban is
 * recorded, so the target can rejoin at once.
 */
package me.BaR199.BPranks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fakeban implements CommandExecutor
{
	public String prefix = "§dBPranks §7| ";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(!(sender instanceof Player))
		{
			sender.sendMessage(this.prefix + "You need be in the game to use that command");
			return true;
		}
		
		Player p = (Player) sender;
		if(!p.hasPermission("bps.fakeban"))
		{
			p.sendMessage(this.prefix + "§cYou do not have a permission!");
			return true;
		}
		
		if(args.length == 0)
		{
			p.sendMessage(this.prefix + "/Fakeban <PLAYER>");
			return true;
		}
		
		Player target = Bukkit.getServer().getPlayer(args[0]);
		if(target == null)
		{
			p.sendMessage(this.prefix + "§cPlayer is not found.");
			return true;
		}
		
		// The newline puts the reason on its own line of the disconnect screen. The kick only
		// disconnects the target.
		target.kickPlayer(ChatColor.GREEN + "You have been banned!" + ChatColor.WHITE +"\nReason:" + ChatColor.GREEN + "It's just a prank you got a kick");
		p.sendMessage(this.prefix + ChatColor.GREEN + target.getName() + " §fhas been fake banned");
		return true;
	}
}
