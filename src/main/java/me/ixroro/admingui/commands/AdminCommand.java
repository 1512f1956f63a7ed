package me.ixroro.admingui.commands;

import me.ixroro.admingui.menu.AdminGUI;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor of /admin: opens the admin menu for a player; the console is told it is for players only.
 */
public class AdminCommand implements CommandExecutor {

	/**
	 * Returning true in both branches keeps Bukkit from sending the command's usage text; the
	 * console gets a notice and no menu.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Only players can use this command!");
			return true;
		}
		Player player = (Player) sender;
		player.openInventory(AdminGUI.adminGUI(player));
		return true;
	}

}
