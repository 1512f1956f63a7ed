/*
 * Builds the server options menu and routes its clicks: three items open the time, weather and
 * difficulty submenus, and the fourth toggles the server whitelist. serverGUI() returns a new
 * holderless 27-slot inventory titled Server Options, with filler panes around four middle-row
 * items. The click handler recognises this menu by a null holder plus that title, cancels the
 * click and acts on the item's material. Each submenu is built fresh by its own static method and
 * opened in place of this one.
 */
package me.ixroro.admingui.menu;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ServerGUI implements Listener {

	
	/*
	 * 
	 * This is my Server Related GUI Class. This class builds the server related menu and handles the clicking events on it;
	 * this includes time, difficulty, weather, ect.
	 * 
	 */
	@EventHandler
	public void server(InventoryClickEvent event){
		// A click that fails any guard returns without being cancelled, and the checks are ordered
		// so that no later call runs on a null.
		if(event.getClickedInventory() == null || event.getInventory() == null){
			return;
		}
		if(event.getClickedInventory().getName() == null || event.getInventory().getName() == null){
			return;
		}
		if(event.getCurrentItem() == null){
			return;
		}
		if(event.getCurrentItem().getItemMeta() == null){
			return;
		}
		if(event.getCurrentItem().getItemMeta().getDisplayName() == null){
			return;
		}
		// Only holderless inventories pass, which matches the null holder used by serverGUI().
		if(event.getInventory().getHolder() != null){
			return;
		}
		// This checks the literal phrase, not invName. The Difficulty and Gamemode menu titles
		// lack this phrase, so clicks inside those menus are ignored here.
		if(!event.getInventory().getName().contains("Server Options")){
			return;
		}
		// The click is cancelled before the action runs, so neither filler panes nor option items
		// can be taken out.
		event.setCancelled(true);
		Player player = (Player) event.getWhoClicked();
		// The material decides the action, so each material here must match the builder below.
		// ROTTEN_FLESH opens the difficulty menu; that menu's own items are also ROTTEN_FLESH but
		// sit in a differently titled inventory, so this handler does not act on them.
		if(event.getCurrentItem().getType() == Material.WATCH){
			player.openInventory(TimeGUI.timeGUI(player));
		}
		if(event.getCurrentItem().getType() == Material.WATER_BUCKET){
			player.openInventory(WeatherGUI.weatherGUI(player));
		}
		if(event.getCurrentItem().getType() == Material.ROTTEN_FLESH){
			player.openInventory(DifficultyGUI.difficultyGUI(player));
		}
		if(event.getCurrentItem().getType() == Material.PAPER){
			// This flips the current state on every click: with the whitelist off, a click turns
			// it on.
			Bukkit.getServer().setWhitelist(!Bukkit.getServer().hasWhitelist());
			// The state is read again after the toggle, so the message shows the new value, for
			// example true right after enabling. The menu closes afterwards.
			player.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "The Whitelist has been set to " + ChatColor.RED + Bukkit.getServer().hasWhitelist() + ChatColor.GRAY + "!");
			player.closeInventory();
		}
	}
	
	/**
	 * The handler checks the literal phrase instead of this field, so changing only this title
	 * would stop clicks from being handled.
	 */
	public static String invName = "Server Options";
	/**
	 * Each call returns a new inventory, so no menu state is shared between players or between
	 * openings.
	 */
	public static Inventory serverGUI(Player player){
		Inventory inv = Bukkit.createInventory(null, 9*3, invName);
	
		
		
		// These lore lines are the grey description shown under the Time item. The changed meta
		// must be written back with setItemMeta for the lore and name to appear.
		ArrayList<String> TimeLore = new ArrayList<String>();
		TimeLore.clear();
		TimeLore.add(null);
		TimeLore.add(ChatColor.GRAY + "Here you can change the");
		TimeLore.add(ChatColor.GRAY + "time in your current world!");
		
		
		ItemStack Time = new ItemStack(Material.WATCH);
		ItemMeta TimeM = Time.getItemMeta();
		TimeM.setLore(TimeLore);
		TimeM.setDisplayName(ChatColor.DARK_AQUA + "" + ChatColor.UNDERLINE + "Time");
		Time.setItemMeta(TimeM);
		
		
		
		
		ArrayList<String> WeatherLore = new ArrayList<String>();
		WeatherLore.clear();
		WeatherLore.add(null);
		WeatherLore.add(ChatColor.GRAY + "Here you can change the");
		WeatherLore.add(ChatColor.GRAY + "weather in your current world!");
		
		ItemStack Weather = new ItemStack(Material.WATER_BUCKET);
		ItemMeta WeatherM = Weather.getItemMeta();
		WeatherM.setLore(WeatherLore);
		WeatherM.setDisplayName(ChatColor.DARK_AQUA + "" + ChatColor.UNDERLINE + "Weather");
		Weather.setItemMeta(WeatherM);
		
		
		
		ArrayList<String> DifLore = new ArrayList<String>();
		DifLore.clear();
		DifLore.add(null);
		DifLore.add(ChatColor.GRAY + "Here you can change the");
		DifLore.add(ChatColor.GRAY + "difficulty in your current world!");
		
		ItemStack Dif = new ItemStack(Material.ROTTEN_FLESH);
		ItemMeta DifM = Dif.getItemMeta();
		DifM.setLore(DifLore);
		DifM.setDisplayName(ChatColor.DARK_AQUA + "" + ChatColor.UNDERLINE + "Difficulty");
		Dif.setItemMeta(DifM);
		
		
		
		ArrayList<String> WhitelistLore = new ArrayList<String>();
		WhitelistLore.clear();
		WhitelistLore.add(null);
		WhitelistLore.add(ChatColor.GRAY + "Click me to enable/disable");
		WhitelistLore.add(ChatColor.GRAY + "the servers whitelist.");
		
		
		
		// The lore describes a toggle, and the handler flips the whitelist on each click without
		// asking for confirmation.
		ItemStack Whitelist = new ItemStack(Material.PAPER);
		ItemMeta WhitelistM = Whitelist.getItemMeta();
		WhitelistM.setLore(WhitelistLore);
		WhitelistM.setDisplayName(ChatColor.DARK_AQUA + "" + ChatColor.UNDERLINE + "Whitelist");
		Whitelist.setItemMeta(WhitelistM);
		
		
		
		// This shared filler fills the 23 non-option slots. Its display name lets a click on it
		// pass the guards and be cancelled without any action.
		ItemStack Blank = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
		ItemMeta BlankM = Blank.getItemMeta();
		BlankM.setDisplayName(ChatColor.WHITE + " ");
		Blank.setItemMeta(BlankM);
		// This is the First row!
		inv.setItem(0, Blank);
		inv.setItem(1, Blank);
		inv.setItem(2, Blank);
		inv.setItem(3, Blank);
		inv.setItem(4, Blank);
		inv.setItem(5, Blank);
		inv.setItem(6, Blank);
		inv.setItem(7, Blank);
		inv.setItem(8, Blank);
		// This is the second row!
		inv.setItem(9, Blank);
		// The options sit at slots 10, 12, 14 and 16. Clicks here are dispatched by material, so
		// swapping materials between slots changes which action each slot performs.
		inv.setItem(10, Time);
		inv.setItem(11, Blank);
		inv.setItem(12, Weather);
		inv.setItem(13, Blank);
		inv.setItem(14, Dif);
		inv.setItem(15, Blank);
		inv.setItem(16, Whitelist);
		inv.setItem(17, Blank);
		// This is the third row!
		inv.setItem(18, Blank);
		inv.setItem(19, Blank);
		inv.setItem(20, Blank);
		inv.setItem(21, Blank);
		inv.setItem(22, Blank);
		inv.setItem(23, Blank);
		inv.setItem(24, Blank);
		inv.setItem(25, Blank);
		inv.setItem(26, Blank);
		
		return inv;
	}
	
	
}
