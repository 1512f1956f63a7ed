// Stand-in for a Bukkit server (no reachable registry serves one): just enough host to load and drive a plugin.
package standin;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer extends StandInSender implements Player {
    private final World world;
    private final PlayerInventory inventory = new Pocket();
    private GameMode gameMode = GameMode.SURVIVAL;
    private double health = 20;
    private int foodLevel = 20;
    private InventoryView openWindow;

    public StandInPlayer(String name, World world) {
        super(name);
        this.world = world;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    /** Each call makes a new window, so an event that kept the old one still sees it. */
    @Override
    public InventoryView openInventory(final Inventory top) {
        openWindow = new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return top;
            }

            @Override
            public Inventory getBottomInventory() {
                return inventory;
            }

            @Override
            public HumanEntity getPlayer() {
                return StandInPlayer.this;
            }
        };
        return openWindow;
    }

    /** The open window, or null when none is open. */
    public InventoryView getOpenInventory() {
        // Bukkit gives the player's own inventory view instead of null.
        return openWindow;
    }

    @Override
    public void closeInventory() {
        openWindow = null;
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public void setHealth(double health) {
        // Bukkit throws below 0 or above max health; this keeps any value.
        this.health = health;
    }

    @Override
    public double getHealth() {
        return health;
    }

    @Override
    public void setFoodLevel(int value) {
        foodLevel = value;
    }

    @Override
    public int getFoodLevel() {
        return foodLevel;
    }

    private static final class Pocket extends StandInInventory implements PlayerInventory {
        Pocket() {
            super(null, 36, "container.inventory");
        }
    }
}
