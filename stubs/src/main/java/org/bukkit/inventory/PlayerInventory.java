// Stand-in for the Bukkit API (no reachable registry serves it): only the members the plugin calls.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
}
