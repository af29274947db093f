// Stand-in for the Bukkit API: a player and the inventory it has open, null if none.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player implements HumanEntity {

    private InventoryView openInventory;

    public InventoryView getOpenInventory() {
        return openInventory;
    }

    public InventoryView openInventory(Inventory inventory) {
        closeInventory();
        return openInventory = new InventoryView(this, inventory);
    }

    public void closeInventory() {
        InventoryView closed = openInventory;
        openInventory = null;
        if (closed != null) Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(closed));
    }
}
