/*
 * Routes inventory events from the server to the CInventory that CUtils records as a player's open
 * menu. Each handler first uses getCInventory to match the event's top inventory to that menu by
 * identity, and it ignores events that do not match. A click in the menu is cancelled and passed
 * to the CItemEvent of the CItem at the clicked slot. Closing the menu drops the player's entry if
 * the menu is closable; otherwise a task reopens it on the next scheduler tick.
 */
package fr.ZalleVia.cinventory.Api;

import fr.ZalleVia.cinventory.CItem.CItem;
import fr.ZalleVia.cinventory.CItem.clickContext.ClickContext;
import fr.ZalleVia.cinventory.CUtils;
import fr.ZalleVia.cinventory.P;

import org.bukkit.Bukkit;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class CInventoryListener implements Listener {

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {

        CInventory cInventory = getCInventory(event.getWhoClicked(), event.getInventory());

        if (cInventory == null) return;

        // Nothing is taken out of the menu or put into it.
        event.setCancelled(true);

        // The raw slot of the top inventory counts from 0, as CItem slots do. An empty slot gives
        // null, so the click is only cancelled.
        CItem cItem = cInventory.getElement(event.getRawSlot());

        if (cItem != null && cItem.getCItemEvent() != null) {

            // The cast holds because getCInventory gives null for anything that is not a Player.
            Player player = (Player) event.getWhoClicked();
            cItem.getCItemEvent().onClick(cInventory, cItem, player, new ClickContext(event.getClick()));

        }

    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {

        CInventory cInventory = getCInventory(event.getPlayer(), event.getInventory());

        if (cInventory == null) return;

        Player player = (Player) event.getPlayer();

        // The reopen is queued instead of run now, so it happens on the next tick after this close
        // has finished. The entry is kept, so the reopened menu is still matched.
        if (cInventory.isClosable()) CUtils.removeCInventoryOfPlayer(player);
        else Bukkit.getScheduler().runTask(P.INSTANCE, () -> player.openInventory(cInventory.getInventory()));

    }

    /**
     * The player's CInventory when its inventory is this one, else null.
     */
    private CInventory getCInventory(HumanEntity humanEntity, Inventory inventory) {

        if (!(humanEntity instanceof Player player)) return null;

        CInventory cInventory = CUtils.getCInventoryOfPlayer(player);

        // The match is by identity. A player with no entry, or one whose open inventory is another
        // object, gets null even if the two look alike.
        return cInventory != null && cInventory.getInventory() == inventory ? cInventory : null;

    }
}
