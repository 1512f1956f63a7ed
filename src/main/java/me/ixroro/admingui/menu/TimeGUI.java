/*
 * Builds a three-row menu of seven watches, each named with a clock time, and handles clicks on it
 * by setting the clicking player's world to that time. `timeGUI` creates the inventory with no
 * holder and titles it with `invName`. The listener recognises the menu by its null holder and the
 * word "Time" in the title. It then cancels the click and maps the clicked watch's display name to
 * a tick value. The listener only receives clicks once it is registered as a Bukkit listener, and
 * the menu only appears when a caller opens the returned inventory.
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

public class TimeGUI implements Listener {
    /**
     * Runs for every inventory click on the server, so the guards below must turn away anything
     * that is not this menu before the click is cancelled.
     */
    @EventHandler
    public void time(InventoryClickEvent e){
        // Each of these null guards returns before `setCancelled`, so a click on an empty slot or
        // on an item without a display name passes through uncancelled.
        if(e.getClickedInventory() == null || e.getInventory() == null) return;
        if(e.getClickedInventory().getName() == null || e.getInventory().getName() == null) return;
        if(e.getCurrentItem() == null) return;
        if(e.getCurrentItem().getItemMeta() == null) return;
        if(e.getCurrentItem().getItemMeta().getDisplayName() == null) return;
        // Matching is by substring, so any holderless inventory whose title contains "Time" is
        // handled here and has its clicks cancelled.
        if(e.getInventory().getHolder() != null) return;
        if(!e.getInventory().getName().contains("Time")) return;

        // Cancelling stops the watches and panes from being taken out of the menu, and it applies
        // to every item that reached this point, panes included.
        e.setCancelled(true);
        Player p = (Player) e.getWhoClicked();

        // Only watches carry a time, so a pane click ends here with the click already cancelled.
        // The name tests are separate ifs, but none of the seven labels contains another, so at
        // most one branch runs.
        if(e.getCurrentItem().getType() == Material.WATCH) {

            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("6:00 AM")) {
                // World time is in ticks, 24000 per day and 1000 per clock hour, with tick 0 at
                // 6:00 AM; 9:00 PM is 15 hours later, 15 × 1000 = 15000. Only the world the player
                // stands in changes.
                p.getWorld().setTime(0);
                p.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Time has been set to " + ChatColor.RED + "6:00 AM" + ChatColor.GRAY + "!");
            }

            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("9:00 AM")) {
                p.getWorld().setTime(3000);
                p.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Time has been set to " + ChatColor.RED + "9:00 AM" + ChatColor.GRAY + "!");
            }

            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("12:00 PM")) {
                p.getWorld().setTime(6000);
                p.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Time has been set to " + ChatColor.RED + "12:00 PM" + ChatColor.GRAY + "!");
            }

            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("3:00 PM")) {
                p.getWorld().setTime(9000);
                p.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Time has been set to " + ChatColor.RED + "3:00 PM" + ChatColor.GRAY + "!");
            }

            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("6:00 PM")) {
                p.getWorld().setTime(12000);
                p.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Time has been set to " + ChatColor.RED + "6:00 PM" + ChatColor.GRAY + "!");
            }

            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("9:00 PM")) {
                p.getWorld().setTime(15000);
                p.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Time has been set to " + ChatColor.RED + "9:00 PM" + ChatColor.GRAY + "!");
            }

            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("12:00 AM")) {
                p.getWorld().setTime(18000);
                p.sendMessage(ChatColor.RED + "Admin " + ChatColor.DARK_GRAY + ">> " + ChatColor.GRAY + "Time has been set to " + ChatColor.RED + "12:00 AM" + ChatColor.GRAY + "!");
            }
        }
    }

    /**
     * The builder titles the menu with this field, but the listener tests the literal "Time", so a
     * change here must be matched in that check or clicks stop being recognised.
     */
    public static String invName = "Time";
    public static Inventory timeGUI(Player p){

        // The null holder is what the listener's `getHolder` guard relies on; 27 slots is three
        // rows of nine, indexed 0 to 26.
        Inventory inv = Bukkit.createInventory(null, 27, invName);

        ItemStack Time1 = new ItemStack(Material.WATCH);
        ItemMeta Time1M = Time1.getItemMeta();
        // Colour and underline codes precede the label, which `contains` tolerates, but the label
        // text itself must stay identical to the one the handler tests.
        Time1M.setDisplayName(ChatColor.GREEN + "" + ChatColor.UNDERLINE + "6:00 AM");
        Time1.setItemMeta(Time1M);

        ItemStack Time2 = new ItemStack(Material.WATCH);
        ItemMeta Time2M = Time2.getItemMeta();
        Time2M.setDisplayName(ChatColor.GREEN + "" + ChatColor.UNDERLINE + "9:00 AM");
        Time2.setItemMeta(Time2M);

        ItemStack Time3 = new ItemStack(Material.WATCH);
        ItemMeta Time3M = Time3.getItemMeta();
        Time3M.setDisplayName(ChatColor.GREEN + "" + ChatColor.UNDERLINE + "12:00 PM");
        Time3.setItemMeta(Time3M);

        ItemStack Time4 = new ItemStack(Material.WATCH);
        ItemMeta Time4M = Time4.getItemMeta();
        Time4M.setDisplayName(ChatColor.GREEN + "" + ChatColor.UNDERLINE + "3:00 PM");
        Time4.setItemMeta(Time4M);

        ItemStack Time5 = new ItemStack(Material.WATCH);
        ItemMeta Time5M = Time5.getItemMeta();
        Time5M.setDisplayName(ChatColor.GREEN + "" + ChatColor.UNDERLINE + "6:00 PM");
        Time5.setItemMeta(Time5M);

        ItemStack Time6 = new ItemStack(Material.WATCH);
        ItemMeta Time6M = Time6.getItemMeta();
        Time6M.setDisplayName(ChatColor.GREEN + "" + ChatColor.UNDERLINE + "9:00 PM");
        Time6.setItemMeta(Time6M);

        ItemStack Time7 = new ItemStack(Material.WATCH);
        ItemMeta Time7M = Time7.getItemMeta();
        Time7M.setDisplayName(ChatColor.GREEN + "" + ChatColor.UNDERLINE + "12:00 AM");
        Time7.setItemMeta(Time7M);

        ItemStack Blank = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
        ItemMeta BlankM = Blank.getItemMeta();
        // A one-space name gives the pane a display name, so a click on it gets past the handler's
        // name guard and is cancelled rather than letting the pane be taken.
        BlankM.setDisplayName(ChatColor.WHITE + " ");
        Blank.setItemMeta(BlankM);

        // The middle row is slots 9 to 17; the watches fill slots 10 to 16 in time order, and
        // every other slot gets the pane.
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
        inv.setItem(10, Time1);
        inv.setItem(11, Time2);
        inv.setItem(12, Time3);
        inv.setItem(13, Time4);
        inv.setItem(14, Time5);
        inv.setItem(15, Time6);
        inv.setItem(16, Time7);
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
