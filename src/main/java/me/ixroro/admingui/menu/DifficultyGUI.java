/*
 * Builds a three-row difficulty menu and, when an option in it is clicked, sets the difficulty of
 * the clicking player's world. difficultyGUI() creates a holderless 27-slot inventory titled with
 * invName, fills it with filler panes and puts four ROTTEN_FLESH options in the middle row.
 * ServerGUI opens this menu when its ROTTEN_FLESH item is clicked. The click handler recognises
 * the menu by a null holder plus a title containing the word Difficulty, cancels the click, and
 * then picks the difficulty from the item's display name.
 */
package me.ixroro.admingui.menu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles clicks in the menu built by difficultyGUI(); each ROTTEN_FLESH item there sets the
 * clicking player's current world to one difficulty.
 */
public class DifficultyGUI implements Listener {
	
	/*
	 * 
	 * This is my Difficulty GUI Class. This class handles the events on the Difficulty menu. 
	 * 
	 */
	
	@EventHandler
	public void difficulty(InventoryClickEvent event){
		// The guards run in this order so that no later chained call runs on a null; a click that
		// fails any guard returns without being cancelled.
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
		
		// Menus made by difficultyGUI() have no holder, so a held inventory such as a chest is
		// skipped even if its title contains the word.
		if(event.getInventory().getHolder() != null){
			return;
		}
		
		// This is a substring match on the top inventory's title, so any holderless inventory
		// whose title contains Difficulty is treated as this menu.
		if(!event.getInventory().getName().contains("Difficulty")){
			return;
		}
		
		// The click is cancelled even when it lands in the player's own half of the view, as long
		// as the guards passed, so items cannot be moved while the menu is open.
		event.setCancelled(true);
		Player player = (Player) event.getWhoClicked();
		// The difficulty is picked from the item name, not its slot, so the names set in
		// difficultyGUI() must keep these words.
		if(event.getCurrentItem().getType() == Material.ROTTEN_FLESH){
			// The four checks are separate ifs rather than else-ifs, but the names share no word,
			// so at most one branch runs. Filler panes fail the ROTTEN_FLESH test, so clicking one
			// only cancels the click.
			if(event.getCurrentItem().getItemMeta().getDisplayName().contains("Peaceful")){
				player.getWorld().setDifficulty(Difficulty.PEACEFUL);
				player.closeInventory();
				// The difficulty is read back from the world after it is set, so clicking Peaceful
				// prints peaceful in lower case.
				player.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Difficulty has been set to " + ChatColor.RED + player.getWorld().getDifficulty().toString().toLowerCase() + ChatColor.GRAY + "!");
			}
			if(event.getCurrentItem().getItemMeta().getDisplayName().contains("Easy")){
				player.getWorld().setDifficulty(Difficulty.EASY);
				player.closeInventory();
				player.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Difficulty has been set to " + ChatColor.RED + player.getWorld().getDifficulty().toString().toLowerCase() + ChatColor.GRAY + "!");
			}
			if(event.getCurrentItem().getItemMeta().getDisplayName().contains("Normal")){
				player.getWorld().setDifficulty(Difficulty.NORMAL);
				player.closeInventory();
				player.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Difficulty has been set to " + ChatColor.RED + player.getWorld().getDifficulty().toString().toLowerCase() + ChatColor.GRAY + "!");
			}
			if(event.getCurrentItem().getItemMeta().getDisplayName().contains("Hard")){
				player.getWorld().setDifficulty(Difficulty.HARD);
				player.closeInventory();
				player.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Difficulty has been set to " + ChatColor.RED + player.getWorld().getDifficulty().toString().toLowerCase() + ChatColor.GRAY + "!");
			}
		}
	}
	
	/**
	 * The handler compares against the literal Difficulty rather than this field, so changing only
	 * this value would stop clicks on the menu from being handled.
	 */
	public static String invName = "Difficulty";
	/**
	 * Each call returns a new inventory, and the caller opens it. Slots run from 0 to 26, row by
	 * row, nine to a row.
	 */
	public static Inventory difficultyGUI(Player player){
		// The null holder is what the click handler requires in order to recognise this menu.
		Inventory inv = Bukkit.createInventory(null, 9*3, invName);
		ItemStack Diff1 = new ItemStack(Material.ROTTEN_FLESH);
		ItemMeta Diff1M = Diff1.getItemMeta();
		Diff1M.setDisplayName(ChatColor.DARK_PURPLE + "" + ChatColor.UNDERLINE + "Peaceful");
		Diff1.setItemMeta(Diff1M);
		
		ItemStack Diff2 = new ItemStack(Material.ROTTEN_FLESH);
		ItemMeta Diff2M = Diff2.getItemMeta();
		Diff2M.setDisplayName(ChatColor.DARK_PURPLE + "" + ChatColor.UNDERLINE + "Easy");
		Diff2.setItemMeta(Diff2M);
		
		ItemStack Diff3 = new ItemStack(Material.ROTTEN_FLESH);
		ItemMeta Diff3M = Diff3.getItemMeta();
		Diff3M.setDisplayName(ChatColor.DARK_PURPLE + "" + ChatColor.UNDERLINE + "Normal");
		Diff3.setItemMeta(Diff3M);
		
		ItemStack Diff4 = new ItemStack(Material.ROTTEN_FLESH);
		ItemMeta Diff4M = Diff4.getItemMeta();
		Diff4M.setDisplayName(ChatColor.DARK_PURPLE + "" + ChatColor.UNDERLINE + "Hard");
		Diff4.setItemMeta(Diff4M);
		
		// One filler stack fills every slot without an option, and its damage value selects the
		// pane variant. Its single-space name gives it a display name, so clicks on it pass the
		// guards and are cancelled.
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
		// The options sit at slots 10, 12, 14 and 16 with fillers between them. They can be moved
		// without changing the handler, because clicks are matched by item name, not by slot.
		inv.setItem(10, Diff1);
		inv.setItem(11, Blank);
		inv.setItem(12, Diff2);
		inv.setItem(13, Blank);
		inv.setItem(14, Diff3);
		inv.setItem(15, Blank);
		inv.setItem(16, Diff4);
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
