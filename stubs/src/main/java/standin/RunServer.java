// Stand-in for a Bukkit server (no reachable registry serves one): just enough host to load and drive a plugin.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * java -jar bukkit-standin-1.0.jar plugin.jar: loads the plugin, lets the player Steve join and reads lines:
 * /command (Steve's), console command, a raw slot number for Steve's click, or status.
 */
public final class RunServer {
    private RunServer() {
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        if (args.length != 1) {
            System.err.println("usage: java -jar bukkit-standin-1.0.jar <plugin jar>");
            System.exit(2);
        }
        StandInServer server = new StandInServer();
        server.load(new File(args[0]));
        StandInPlayer player = server.join("Steve");
        player.setHealth(8);
        player.setFoodLevel(6);
        player.getInventory().setItem(0, new ItemStack(Material.STONE, 32, (short) 0));
        player.getInventory().setItem(1, new ItemStack(Material.COOKED_BEEF, 5, (short) 0));
        player.getInventory().setItem(2, new ItemStack(Material.WOOD, 16, (short) 0));
        System.out.println("Steve joined. Type /admin, console <command>, a slot number (-999: outside) or status.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                run(server, player, line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            print("to Steve: ", player.getMessages());
            print("to console: ", server.getConsole().getMessages());
            printWindow(player.getOpenInventory());
        }
        server.stop();
    }

    private static void run(StandInServer server, StandInPlayer player, String line) {
        if (line.startsWith("/")) {
            server.dispatchCommand(player, line.substring(1));
        } else if (line.startsWith("console ")) {
            server.dispatchCommand(server.getConsole(), line.substring(8).trim().replaceFirst("^/", ""));
        } else if (line.matches("-?\\d+")) {
            if (player.getOpenInventory() == null) {
                System.out.println("No window is open to click in.");
            } else {
                server.click(player, Integer.parseInt(line));
            }
        } else if (line.equals("status")) {
            int items = 0;
            for (int slot = 0; slot < player.getInventory().getSize(); slot++) {
                ItemStack item = player.getInventory().getItem(slot);
                items += item == null ? 0 : item.getAmount();
            }
            StandInWorld world = server.getWorld();
            System.out.println("world: time " + world.getTime() + ", storm " + world.hasStorm() + ", thunder "
                    + world.isThundering() + ", difficulty " + world.getDifficulty() + ", whitelist "
                    + server.hasWhitelist());
            System.out.println("Steve: " + player.getGameMode() + ", health " + player.getHealth() + ", food "
                    + player.getFoodLevel() + ", items " + items);
        } else {
            System.out.println("Type /command, console <command>, a slot number or status.");
        }
    }

    private static void print(String prefix, List<String> messages) {
        for (String message : messages) {
            System.out.println(prefix + plain(message));
        }
        messages.clear();
    }

    /** The window's title and each slot whose item has a name that shows. */
    private static void printWindow(InventoryView window) {
        if (window == null) {
            System.out.println("window: none");
            return;
        }
        Inventory top = window.getTopInventory();
        System.out.println("window: " + plain(top.getName()));
        for (int slot = 0; slot < top.getSize(); slot++) {
            ItemStack item = top.getItem(slot);
            String name = item == null ? null : item.getItemMeta().getDisplayName();
            if (name != null && !plain(name).trim().isEmpty()) {
                System.out.println("  " + slot + ": " + plain(name));
            }
        }
    }

    private static String plain(String text) {
        return text.replaceAll("\u00A7.", "");
    }
}
