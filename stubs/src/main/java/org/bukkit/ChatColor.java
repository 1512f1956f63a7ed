// Stand-in for the Bukkit API (no reachable registry serves it): only the members the plugin calls.
package org.bukkit;

public enum ChatColor {
    RED('c'), DARK_GRAY('8'), GRAY('7'), WHITE('f'), LIGHT_PURPLE('d'), DARK_PURPLE('5'), DARK_AQUA('3'),
    GREEN('a'), DARK_GREEN('2'), YELLOW('e'), UNDERLINE('n');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
