/*
 * Plugin entry point: on enable it saves the instance and initialises CUtils' map, then registers
 * CInventoryListener, so the map is ready before events arrive.
 */
package fr.solrolix.cinventory;

import fr.solrolix.cinventory.Api.CInventory;
import fr.solrolix.cinventory.Api.CInventoryListener;

import org.bukkit.plugin.java.JavaPlugin;

public class P extends JavaPlugin {

    public static P INSTANCE;

    @Override
    public void onEnable() {

        INSTANCE = this;

        CUtils.init();

        getServer().getPluginManager().registerEvents(new CInventoryListener(), this);

        new CInventory(54, "name");

    }
}
