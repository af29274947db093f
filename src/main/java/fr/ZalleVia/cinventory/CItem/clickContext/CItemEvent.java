/*
 * Callback run when a CItem is clicked, given the inventory, the item, the player and the click
 * details.
 */
package fr.ZalleVia.cinventory.CItem.clickContext;

import fr.ZalleVia.cinventory.Api.CInventory;
import fr.ZalleVia.cinventory.CItem.CItem;

import org.bukkit.entity.Player;

public interface CItemEvent<G, I, P> {
    void onClick(CInventory cInventory, CItem cItem, Player player, ClickContext clickContext);
}
