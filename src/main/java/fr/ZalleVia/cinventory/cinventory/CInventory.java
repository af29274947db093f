/*
 * Wraps a Bukkit inventory and keeps a slot-to-CItem map that decides what each slot shows. Items
 * are linked back to this inventory when added and unlinked when removed. Opening goes through
 * CUtils, which tracks which custom inventory each player has open.
 */
package fr.ZalleVia.cinventory.cinventory;

import fr.ZalleVia.cinventory.CUtils;
import fr.ZalleVia.cinventory.citem.CItem;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class CInventory {

    private Inventory inventory;
    /**
     * Starts true; only stored and exposed here.
     */
    private boolean closable;

    private HashMap<Integer, CItem> cItems;

    public CInventory(int size, String name) {
        this.inventory = Bukkit.createInventory(null, size, name);
        this.cItems = new HashMap<>();
        this.closable = true;
    }

    public void open(Player player) {
        // Any custom inventory the player already has open is closed and untracked before this one
        // is registered and shown.
        CInventory opennedInv = CUtils.getCInventoryOfPlayer(player);
        if (opennedInv != null) {
            opennedInv.close(player);
        }
        CUtils.setCInventoryOfPlayer(player, this);
        player.openInventory(this.inventory);
    }

    public void close(Player player) {
        CUtils.removeCInventoryOfPlayer(player);
        player.closeInventory();
    }

    public void addElement(CItem cItem) {
        // An occupied slot is emptied first, so the slot maps to only one item; for example,
        // adding to slot 4 drops whatever was at slot 4.
        int slot = cItem.getSlot();
        if (this.cItems.containsKey(slot))
            this.removeElement(this.cItems.get(slot));

        cItem.addCInventory(this);
        this.cItems.put(slot, cItem);

        this.updateDisplayOfCItem(cItem);
    }
    public void removeElement(CItem cItem) {
            int slot = cItem.getSlot();
            if (this.cItems.containsKey(slot)) {
                cItem.removeCInventory(this);
                this.cItems.remove(slot);
                this.inventory.setItem(slot, null);
            }
    }
    public CItem getElement(int slot) {
        if (this.cItems.containsKey(slot))
            return this.cItems.get(slot);
        return null;
    }

    public void updateDisplayOfCItem(CItem cItem) {
        // Renders the item's current build() result into its own slot.
        this.inventory.setItem(cItem.getSlot(), cItem.build());
    }

    public Inventory getInventory() {
        return this.inventory;
    }
    public boolean isClosable() {
        return this.closable;
    }
    public void setClosable(boolean closable) {
        this.closable = closable;
    }
}
