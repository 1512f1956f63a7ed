/*
 * Builds the 27-slot top menu and reacts to clicks in it. adminGUI returns a new holderless
 * inventory titled invName, with panes in every slot and the two options set over them. The admin
 * handler, once registered as a listener, cancels clicks in such a window and opens the ServerGUI
 * or UserGUI menu according to the clicked item's material. The menu is recognised only by its
 * title and its lack of a holder, so both must stay as adminGUI makes them.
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

/**
 * Top menu that /admin opens; its two items open the Server Options and User Options menus.
 */
public class AdminGUI implements Listener {

	/**
	 * Each guard ahead of setCancelled returns without cancelling, so a click outside the window,
	 * on an empty slot, or on an item with no display name is left to go through.
	 */
	@EventHandler
	public void admin(InventoryClickEvent event){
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
		// Menus built here have no holder; a chest that some holder owns is skipped even when its
		// title is the same.
		if(event.getInventory().getHolder() != null){
			return;
		}
		// No other menu's title contains "Admin Menu", and this title holds none of their words.
		if(!event.getInventory().getName().contains("Admin Menu")){
			return;
		}
		// Cancelling first keeps the clicked item, filler pane included, from being taken out of
		// the menu.
		event.setCancelled(true);
		Player player = (Player) event.getWhoClicked();
		// Options are told apart by material, not by slot, so moving an item to another slot needs
		// no change here.
		if(event.getCurrentItem().getType() == Material.COMMAND){
			player.openInventory(ServerGUI.serverGUI(player));
		}
		if(event.getCurrentItem().getType() == Material.SKULL_ITEM){
			player.openInventory(UserGUI.userGUI(player));
		}
	}
	
	/**
	 * The handler tests the literal "Admin Menu", not this field, so a new value here must also be
	 * matched there.
	 */
	public static String invName = "Admin Menu";
	public static Inventory adminGUI(Player player){
		Inventory inv = Bukkit.createInventory(null, 9*3, invName);
		
		ArrayList<String> ServerLore = new ArrayList<String>();
		ServerLore.add(null);
		ServerLore.add(ChatColor.GRAY + "Here you can change the time,");
		ServerLore.add(ChatColor.GRAY + "weather, difficulty and whitelist!");
		
		ItemStack Server = new ItemStack(Material.COMMAND);
		ItemMeta ServerM = Server.getItemMeta();
		ServerM.setLore(ServerLore);
		ServerM.setDisplayName(ChatColor.RED + "" + ChatColor.UNDERLINE + "Server Options");
		Server.setItemMeta(ServerM);
		
		ArrayList<String> UserLore = new ArrayList<String>();
		UserLore.add(null);
		UserLore.add(ChatColor.GRAY + "Here you can heal, feed, clear");
		UserLore.add(ChatColor.GRAY + "and change your own gamemode!");
		
		ItemStack User = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		ItemMeta UserM = User.getItemMeta();
		UserM.setLore(UserLore);
		UserM.setDisplayName(ChatColor.RED + "" + ChatColor.UNDERLINE + "User Options");
		User.setItemMeta(UserM);
		
		ItemStack Blank = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
		ItemMeta BlankM = Blank.getItemMeta();
		// A non-null name, even a blank one, lets pane clicks pass the display-name guard and so
		// be cancelled.
		BlankM.setDisplayName(ChatColor.WHITE + " ");
		Blank.setItemMeta(BlankM);
		// Panes fill every slot but 11 and 15 on the middle row.
		for(int slot = 0; slot < inv.getSize(); slot++){
			inv.setItem(slot, Blank);
		}
		// These run after the fill loop so that the two options overwrite the panes already in
		// their slots.
		inv.setItem(11, Server);
		inv.setItem(15, User);
		
		return inv;
	}

}
