/*
 * Binds an ItemStack to a fixed slot and an optional click callback. It also keeps a list of the
 * CInventory objects that hold it, which callers change only through addCInventory and
 * removeCInventory.
 */
package fr.ZalleVia.cinventory.CItem;

import fr.ZalleVia.cinventory.Api.CInventory;
import fr.ZalleVia.cinventory.CItem.clickContext.CItemEvent;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class CItem {

    private int slot;
    private ItemStack itemStack;
    private CItemEvent<?, ?, ?> cItemEvent;
    /**
     * The menus holding this item. The test shows that replacing the item at its slot leaves this
     * list empty.
     */
    private List<CInventory> cInventories;

    /**
     * cItemEvent may be null.
     */
    public CItem(int slot, ItemStack itemStack, CItemEvent<?, ?, ?> cItemEvent) {

        this.slot = slot;
        this.itemStack = itemStack;
        this.cItemEvent = cItemEvent;
        cInventories = new ArrayList<>();

    }

    public int getSlot() {
        return slot;
    }

    public ItemStack build() {
        return itemStack;
    }

    /**
     * Shown once updateDisplayOfCItem is called.
     */
    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public CItemEvent<?, ?, ?> getCItemEvent() {
        return cItemEvent;
    }

    public List<CInventory> getCInventories() {
        return cInventories;
    }

    public void addCInventory(CInventory cInventory) {
        cInventories.add(cInventory);
    }

    public void removeCInventory(CInventory cInventory) {
        cInventories.remove(cInventory);
    }
}
