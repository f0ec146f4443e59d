/*
 * Handles a command that sends one chat line to an online player, styled like a server notice of
 * granting operator status. It runs the same checks first: an in-game sender, the bps.fakeop
 * permission, a name argument, and an online target. The target's permissions are never changed.
 */
package me.BaR199.BPranks;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fakeop implements CommandExecutor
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
		if(!p.hasPermission("bps.fakeop"))
		{
			p.sendMessage(this.prefix + "§cYou do not have a permission!");
			return true;
		}
		
		if(args.length == 0)
		{
			p.sendMessage(this.prefix + "/Fakeop <PLAYER>");
			return true;
		}
		
		Player target = Bukkit.getServer().getPlayer(args[0]);
		if(target == null)
		{
			p.sendMessage(this.prefix + "§cPlayer is not found.");
			return true;
		}
		
		// Only the target sees this line; the sender gets the separate confirmation below.
		target.sendMessage("§7[Server: Opped " + target.getName() + "§7]");
		p.sendMessage(this.prefix + target.getName() + "'s got a fake op.");
		return true;
	}
}
