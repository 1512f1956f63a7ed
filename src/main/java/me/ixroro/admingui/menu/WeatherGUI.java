/*
 * Builds a three-row weather menu of three water buckets, named "Clear", "Rain" and "Thunder", and
 * handles clicks on it by setting the clicking player's world weather. `weatherGUI` creates the
 * inventory with no holder, titled from `invName`. The listener matches the menu by its null
 * holder and the word "Weather" in its title, cancels the click, and then reads the bucket's
 * display name to choose the weather. A matched choice closes the menu and confirms the change in
 * chat.
 */
package me.ixroro.admingui.menu;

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

public class WeatherGUI implements Listener {
    @EventHandler
    public void weather(InventoryClickEvent e){
        if(e.getClickedInventory() == null || e.getInventory() == null) return;
        if(e.getClickedInventory().getName() == null || e.getInventory().getName() == null) return;
        if(e.getCurrentItem() == null) return;
        if(e.getCurrentItem().getItemMeta() == null) return;
        if(e.getCurrentItem().getItemMeta().getDisplayName() == null) return;
        // Only holderless inventories whose title contains "Weather" are handled here, so a named
        // chest is not taken for this menu.
        if(e.getInventory().getHolder() != null) return;
        // The literal "Weather" must stay in step with `invName`, since the builder titles the
        // menu from the field.
        if(!e.getInventory().getName().contains("Weather")) return;

        e.setCancelled(true);
        Player p = (Player) e.getWhoClicked();

        // All three choices share one material, so the label in the display name is what decides
        // the weather; panes stop here, cancelled and with the menu still open.
        if (e.getCurrentItem().getType() == Material.WATER_BUCKET) {

            // None of "Clear", "Rain" and "Thunder" contains another, so one branch at most runs
            // per click.
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Clear")) {
                // Both flags are set in every branch so the result does not depend on the previous
                // weather: Clear sets storm false and thunder false, Rain sets true and false,
                // Thunder sets true and true.
                p.getWorld().setStorm(false);
                p.getWorld().setThundering(false);
                p.closeInventory();
                p.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Weather has been set to " + ChatColor.RED + "Clear" + ChatColor.GRAY + "!");
            }

            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Rain")) {
                p.getWorld().setStorm(true);
                p.getWorld().setThundering(false);
                p.closeInventory();
                p.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Weather has been set to " + ChatColor.RED + "Rain" + ChatColor.GRAY + "!");
            }

            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Thunder")) {
                p.getWorld().setStorm(true);
                p.getWorld().setThundering(true);
                p.closeInventory();
                p.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Weather has been set to " + ChatColor.RED + "Thunder" + ChatColor.GRAY + "!");
            }
        }
    }

    public static String invName = "Weather";
    public static Inventory weatherGUI(Player p){

        // The null holder and the `invName` title are the two things the listener checks for.
        Inventory inv = Bukkit.createInventory(null, 27, invName);

        ItemStack Weather1 = new ItemStack(Material.WATER_BUCKET);
        ItemMeta Weather1M = Weather1.getItemMeta();
        Weather1M.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.UNDERLINE + "Clear");
        Weather1.setItemMeta(Weather1M);

        ItemStack Weather2 = new ItemStack(Material.WATER_BUCKET);
        ItemMeta Weather2M = Weather2.getItemMeta();
        Weather2M.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.UNDERLINE + "Rain");
        Weather2.setItemMeta(Weather2M);

        ItemStack Weather3 = new ItemStack(Material.WATER_BUCKET);
        ItemMeta Weather3M = Weather3.getItemMeta();
        Weather3M.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.UNDERLINE + "Thunder");
        Weather3.setItemMeta(Weather3M);

        ItemStack Blank = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
        ItemMeta BlankM = Blank.getItemMeta();
        BlankM.setDisplayName(ChatColor.WHITE + " ");
        Blank.setItemMeta(BlankM);

        // The buckets sit at slots 11, 13 and 15 with panes between them in the middle row, and
        // all other slots are panes.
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
        inv.setItem(10, Blank);
        inv.setItem(11, Weather1);
        inv.setItem(12, Blank);
        inv.setItem(13, Weather2);
        inv.setItem(14, Blank);
        inv.setItem(15, Weather3);
        inv.setItem(16, Blank);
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
