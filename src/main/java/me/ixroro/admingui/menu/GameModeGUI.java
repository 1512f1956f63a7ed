/*
 * Builds a three-row game mode menu and, when an option is clicked, changes the clicking player's
 * own game mode. gameModeGUI() returns a new holderless 27-slot inventory titled with invName,
 * with filler panes in every slot except four block items in the middle row. The click handler
 * accepts only holderless inventories whose title contains Gamemode, cancels the click, and
 * chooses the mode by the item's material alone.
 */
package me.ixroro.admingui.menu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles clicks in the menu built by gameModeGUI(); each option changes only the clicking
 * player's own game mode.
 */
public class GameModeGUI implements Listener {
	
	/*
	 * 
	 * This is my GameMode GUI Class. This class handles the clicking events on the gamemode menu.
	 * 
	 */
	
	@EventHandler
	public void gamemode(InventoryClickEvent event){
		// A click that fails any guard returns without being cancelled; the order keeps each
		// chained call from running on a null.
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
		// Inventories made by gameModeGUI() have no holder, so held inventories such as chests
		// never reach the mode changes.
		if(event.getInventory().getHolder() != null){
			return;
		}
		if(!event.getInventory().getName().contains("Gamemode")){
			return;
		}
		// The click is cancelled before any mode change, so no item can be taken out of the menu.
		event.setCancelled(true);
		Player player = (Player) event.getWhoClicked();
		// The material, not the display name, selects the mode: STONE gives survival, GRASS
		// creative, COBBLESTONE adventure and WOOD spectator. These materials must match the
		// builder below and must differ from the filler pane.
		if(event.getCurrentItem().getType() == Material.STONE){
			// The menu closes first. The message then reads the mode back from the player, so
			// clicking GRASS prints creative.
			player.closeInventory();
			player.setGameMode(GameMode.SURVIVAL);
			player.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Your gamemode has been set to " + ChatColor.RED + player.getGameMode().toString().toLowerCase() + ChatColor.GRAY + "!");
		}
		if(event.getCurrentItem().getType() == Material.GRASS){
			player.closeInventory();
			player.setGameMode(GameMode.CREATIVE);
			player.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Your gamemode has been set to " + ChatColor.RED + player.getGameMode().toString().toLowerCase() + ChatColor.GRAY + "!");
		}
		if(event.getCurrentItem().getType() == Material.COBBLESTONE){
			player.closeInventory();
			player.setGameMode(GameMode.ADVENTURE);
			player.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Your gamemode has been set to " + ChatColor.RED + player.getGameMode().toString().toLowerCase() + ChatColor.GRAY + "!");
		}
		if(event.getCurrentItem().getType() == Material.WOOD){
			player.closeInventory();
			player.setGameMode(GameMode.SPECTATOR);
			player.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Your gamemode has been set to " + ChatColor.RED + player.getGameMode().toString().toLowerCase() + ChatColor.GRAY + "!");
		}
	}
	
	/**
	 * The handler compares against the literal Gamemode rather than this field, so renaming only
	 * this title would break click handling.
	 */
	public static String invName = "Gamemode";
	/**
	 * Each call returns a fresh inventory; only its title, its null holder and the item materials
	 * tie it to the handler above.
	 */
	public static Inventory gameModeGUI(Player player){
		Inventory inv = Bukkit.createInventory(null, 9*3, invName);
		
		ItemStack Survival = new ItemStack(Material.STONE);
		ItemMeta SurvivalM = Survival.getItemMeta();
		SurvivalM.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "Survival");
		Survival.setItemMeta(SurvivalM);
		
		ItemStack Creative = new ItemStack(Material.GRASS);
		ItemMeta CreativeM = Creative.getItemMeta();
		CreativeM.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "Creative");
		Creative.setItemMeta(CreativeM);
		
		ItemStack Adventure = new ItemStack(Material.COBBLESTONE);
		ItemMeta AdventureM = Adventure.getItemMeta();
		AdventureM.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "Adventure");
		Adventure.setItemMeta(AdventureM);
		
		ItemStack Spectator = new ItemStack(Material.WOOD);
		ItemMeta SpectatorM = Spectator.getItemMeta();
		SpectatorM.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.UNDERLINE + "Spectator");
		Spectator.setItemMeta(SpectatorM);
		
		// This filler fills the 23 slots without an option. It has a display name, so a click on
		// it passes the guards, is cancelled and matches no mode.
		ItemStack Blank = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
		ItemMeta BlankM = Blank.getItemMeta();
		BlankM.setDisplayName(ChatColor.WHITE + " ");
		Blank.setItemMeta(BlankM);
		
		inv.setItem(0, Blank);
		inv.setItem(1, Blank);
		inv.setItem(2, Blank);
		inv.setItem(3, Blank);
		inv.setItem(4, Blank);
		inv.setItem(5, Blank);
		inv.setItem(6, Blank);
		inv.setItem(7, Blank);
		inv.setItem(8, Blank);
		
		inv.setItem(9, Blank);
		// The middle row holds the four options at slots 10, 12, 14 and 16, each separated by a
		// filler pane.
		inv.setItem(10, Survival);
		inv.setItem(11, Blank);
		inv.setItem(12, Creative);
		inv.setItem(13, Blank);
		inv.setItem(14, Adventure);
		inv.setItem(15, Blank);
		inv.setItem(16, Spectator);
		inv.setItem(17, Blank);
		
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
