/*
 * Plugin entry point: on enable it stores the instance and sets up CUtils' player map, then
 * registers CInventoryListener, so the map exists before events arrive.
 */
package fr.ZalleVia.cinventory;

import fr.ZalleVia.cinventory.Api.CInventory;
import fr.ZalleVia.cinventory.Api.CInventoryListener;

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
