/*
 * Holds a static map from each player to the CInventory they have open, which CInventory's open
 * and close use to swap views. The map stays null until init runs, so init must be called before
 * any other method here.
 */
package fr.ZalleVia.cinventory;

import fr.ZalleVia.cinventory.Api.CInventory;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class CUtils {

    private static HashMap<Player, CInventory> cInventoryOfPlayer;

    public static void init() {
        cInventoryOfPlayer = new HashMap<>();
    }

    public static CInventory getCInventoryOfPlayer(Player player) {

        if (hasCInventoryOpen(player)) return cInventoryOfPlayer.get(player);

        return null;
    }

    public static void setCInventoryOfPlayer(Player player, CInventory cInventory) {
        cInventoryOfPlayer.put(player, cInventory);
    }

    public static void removeCInventoryOfPlayer(Player player) {
        cInventoryOfPlayer.remove(player);
    }

    public static boolean hasCInventoryOpen(Player player) {
        return cInventoryOfPlayer.containsKey(player);
    }

}
