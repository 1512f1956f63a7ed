/*
 * Builds a three-row "User Options" menu of four items and reacts to clicks on it by acting on the
 * clicking player: clearing their inventory, restoring health or food, or opening the game-mode
 * menu. `userGUI` creates the inventory with no holder, titled from `invName`. The listener
 * accepts a click only when the holder is null, the title contains "User Options" and the clicked
 * inventory is the menu itself. It then cancels the click and chooses the action by the item's
 * material, not its name.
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

public class UserGUI implements Listener {
    /**
     * The display-name guards only filter out unnamed items; the action itself is chosen by
     * material, so each of the four materials may appear only once in the menu.
     */
    @EventHandler
    public void user(InventoryClickEvent e){
        if(e.getClickedInventory() == null || e.getInventory() == null) return;
        if(e.getClickedInventory().getName() == null || e.getInventory().getName() == null) return;
        if(e.getCurrentItem() == null) return;
        if(e.getCurrentItem().getItemMeta() == null) return;
        if(e.getCurrentItem().getItemMeta().getDisplayName() == null) return;
        if(e.getInventory().getHolder() != null) return;
        // This is the literal text, not `invName`, so both must change together for the menu to
        // stay recognised.
        if(!e.getInventory().getName().contains("User Options")) return;
        // Clicks in the player's own inventory below the menu are left alone.
        if(!e.getClickedInventory().equals(e.getInventory())) return;
        e.setCancelled(true);
        Player p = (Player) e.getWhoClicked();
        // This is the only action that closes the menu; the other three leave it open so another
        // option can be clicked. `clear()` empties the player's own inventory, not this menu.
        if(e.getCurrentItem().getType() == Material.BARRIER) {
            p.getInventory().clear();
            p.sendMessage(ChatColor.RED + "Admin " +  ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Your inventory has been cleared!");
            p.closeInventory();
        }
        if(e.getCurrentItem().getType() == Material.GOLDEN_APPLE) {
            // Health is set straight to 20, ten hearts, whatever its current value.
            p.setHealth(20);
            p.sendMessage(ChatColor.RED + "Admin " +  ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "You have been healed!");
        }
        if(e.getCurrentItem().getType() == Material.COOKED_BEEF) {
            // 20 is a full food bar; saturation is not touched here.
            p.setFoodLevel(20);
            p.sendMessage(ChatColor.RED + "Admin " +  ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "You have been healed!");
        }
        if(e.getCurrentItem().getType() == Material.EYE_OF_ENDER) {
            // The game-mode menu replaces this one in the player's view without closing it first.
            p.openInventory(GameModeGUI.gameModeGUI(p));
        }
    }

    public static String invName = "User Options";
    public static Inventory userGUI(Player p) {

        Inventory inv = Bukkit.createInventory(null, 27, invName);

        ArrayList<String> GameModeLore = new ArrayList<String>();
        GameModeLore.clear();
        GameModeLore.add(null);
        GameModeLore.add(ChatColor.GRAY + "This comes in handy if you");
        GameModeLore.add(ChatColor.GRAY + "want to change gamemode!");
        ItemStack GameMode = new ItemStack(Material.EYE_OF_ENDER);
        ItemMeta GameModeM = GameMode.getItemMeta();
        GameModeM.setLore(GameModeLore);
        GameModeM.setDisplayName(ChatColor.YELLOW + "" + ChatColor.UNDERLINE + "GameMode");
        GameMode.setItemMeta(GameModeM);

        ArrayList<String> FoodLore = new ArrayList<String>();
        FoodLore.clear();
        FoodLore.add(null);
        FoodLore.add(ChatColor.GRAY + "Click this to heal");
        FoodLore.add(ChatColor.GRAY + "your food level!");
        ItemStack Food = new ItemStack(Material.COOKED_BEEF);
        ItemMeta FoodM = Food.getItemMeta();
        FoodM.setLore(FoodLore);
        FoodM.setDisplayName(ChatColor.YELLOW + "" + ChatColor.UNDERLINE + "Heal Food");
        Food.setItemMeta(FoodM);

        ArrayList<String> HealthLore = new ArrayList<String>();
        HealthLore.clear();
        HealthLore.add(null);
        HealthLore.add(ChatColor.GRAY + "Click this to heal");
        HealthLore.add(ChatColor.GRAY + "your health level!");
        ItemStack Health = new ItemStack(Material.GOLDEN_APPLE);
        ItemMeta HealthM = Health.getItemMeta();
        HealthM.setLore(HealthLore);
        HealthM.setDisplayName(ChatColor.YELLOW + "" + ChatColor.UNDERLINE + "Heal Health");
        Health.setItemMeta(HealthM);

        ArrayList<String> CInvLore = new ArrayList<String>();
        CInvLore.clear();
        CInvLore.add(null);
        CInvLore.add(ChatColor.GRAY + "Click this to clear");
        CInvLore.add(ChatColor.GRAY + "your inventory!");
        ItemStack CInv = new ItemStack(Material.BARRIER);
        ItemMeta CInvM = CInv.getItemMeta();
        CInvM.setLore(CInvLore);
        CInvM.setDisplayName(ChatColor.YELLOW + "" + ChatColor.UNDERLINE + "Clear Inventory");
        CInv.setItemMeta(CInvM);

        // The pane is named for the same reason as in the time menu: the listener's null-name
        // guard would otherwise let a click on it go uncancelled.
        ItemStack Blank = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
        ItemMeta BlankM = Blank.getItemMeta();
        BlankM.setDisplayName(ChatColor.WHITE + " ");
        Blank.setItemMeta(BlankM);

        // The four options sit at slots 10, 12, 14 and 16 with panes between them, and every other
        // of the 27 slots is a pane.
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
        inv.setItem(10, GameMode);
        inv.setItem(11, Blank);
        inv.setItem(12, Food);
        inv.setItem(13, Blank);
        inv.setItem(14, Health);
        inv.setItem(15, Blank);
        inv.setItem(16, CInv);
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
