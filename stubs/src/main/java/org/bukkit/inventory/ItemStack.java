// Stand-in for the Bukkit API (no reachable registry serves it): only the members the plugin calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    /**
     * Type, amount and damage are final here with no setters, unlike Bukkit's ItemStack, whose
     * setType, setAmount and setDurability change them.
     */
    private final Material type;
    private final int amount;
    private final short damage;
    private Meta meta = new Meta(null, null);

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public short getDurability() {
        return damage;
    }

    /** A copy: changes to it show on the item only once it is handed back to setItemMeta. */
    public ItemMeta getItemMeta() {
        return new Meta(meta.name, meta.lore);
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = new Meta(itemMeta.getDisplayName(), itemMeta.getLore());
        return true;
    }

    private static final class Meta implements ItemMeta {
        private String name;
        private List<String> lore;

        Meta(String name, List<String> lore) {
            this.name = name;
            setLore(lore);
        }

        @Override
        public String getDisplayName() {
            return name;
        }

        @Override
        public void setDisplayName(String name) {
            this.name = name;
        }

        @Override
        public List<String> getLore() {
            return lore == null ? null : new ArrayList<String>(lore);
        }

        @Override
        public void setLore(List<String> lore) {
            this.lore = lore == null ? null : new ArrayList<String>(lore);
        }
    }
}
