/*
 * Keeps a Bukkit inventory together with a slot-to-CItem map, allowing one element per slot. Each
 * add, remove or redraw updates the map, the item's link to this inventory and the displayed
 * ItemStack together. Open and close record the player's current view in CUtils, which needs
 * CUtils.init to have run.
 */
package fr.solrolix.cinventory.Api;

import fr.solrolix.cinventory.CItem.CItem;
import fr.solrolix.cinventory.CUtils;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class CInventory {

    private Inventory inventory;
    private boolean closable;
    private HashMap<Integer, CItem> cItems;

    /**
     * A size of 1 makes 27 slots, and 2 or any other value makes 54; for example, 54 reaches the
     * default case and also gives 54 slots.
     */
    public CInventory(int size, String name) {

        switch(size) {

            case 1:
                inventory = Bukkit.createInventory(null, 27, name);
                break;

            case 2:
                inventory = Bukkit.createInventory(null, 54, name);
                break;

            default:
                inventory = Bukkit.createInventory(null, 54, name);
        }

        cItems = new HashMap<>();
    }

    /**
     * First closes the player's recorded CInventory, if any, then records this one, so CUtils
     * tracks only the newest view.
     */
    public void open(Player player) {

        CInventory opennedInv = CUtils.getCInventoryOfPlayer(player);

        if (opennedInv != null) opennedInv.close(player);

        CUtils.setCInventoryOfPlayer(player, this);
        player.openInventory(inventory);
    }

    public void close(Player player) {

        CUtils.removeCInventoryOfPlayer(player);
        player.closeInventory();
    }

    public void addElement(CItem cItem) {

        int slot = cItem.getSlot();

        // If the slot is taken, the old element is unlinked and its slot cleared before the new
        // item is linked, stored and drawn.
        if (cItems.containsKey(slot)) removeElement(cItems.get(slot));

        cItem.addCInventory(this);
        cItems.put(slot, cItem);
        updateDisplayOfCItem(cItem);

    }

    public void removeElement(CItem cItem) {

        int slot = cItem.getSlot();

        if (cItems.containsKey(slot)) {

            cItem.removeCInventory(this);
            cItems.remove(slot);
            inventory.setItem(slot, null);
        }
    }

    public CItem getElement(int slot) {

        if (cItems.containsKey(slot)) return cItems.get(slot);

        return null;
    }

    /**
     * Call this after changing a CItem: it builds a fresh ItemStack and sets it in the item's
     * slot.
     */
    public void updateDisplayOfCItem(CItem cItem) {
        inventory.setItem(cItem.getSlot(), cItem.build());
    }

    public Inventory getInventory() {
        return inventory;
    }

    public boolean isClosable() {
        return closable;
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }
}
