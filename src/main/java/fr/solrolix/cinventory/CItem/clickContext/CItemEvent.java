/*
 * Callback invoked when a CItem is clicked, receiving the inventory, the item, the player and the
 * click details.
 */
package fr.solrolix.cinventory.CItem.clickContext;

import fr.solrolix.cinventory.Api.CInventory;
import fr.solrolix.cinventory.CItem.CItem;

import org.bukkit.entity.Player;

public interface CItemEvent<G, I, P> {
    void onClick(CInventory cInventory, CItem cItem, Player player, ClickContext clickContext);
}
