// Stand-in for the Bukkit API (no reachable registry serves it): only the members the plugin calls.
package org.bukkit;

public enum Material {
    STONE, GRASS, COBBLESTONE, WOOD, STAINED_GLASS_PANE, ROTTEN_FLESH, WATCH, WATER_BUCKET, PAPER, BARRIER,
    GOLDEN_APPLE, COOKED_BEEF, EYE_OF_ENDER, COMMAND, SKULL_ITEM
}
