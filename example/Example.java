// Example: the host enables the plug-in from plugin.yml on the stand-in server; then a caller uses the API.
import fr.ZalleVia.cinventory.Api.CInventory;
import fr.ZalleVia.cinventory.CItem.CItem;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class Example {

    public static void main(String[] args) throws Exception {

        // Enabling comes first, because the clicks below reach the menu only through handlers
        // already registered with the plugin manager.
        Server server = new Server();
        System.out.println("enabled " + server.enablePlugin().getClass().getName());

        // One row gives 27 slots, as the test asserts, so slots 0 and 8 both fit.
        CInventory shop = new CInventory(1, "Shop");
        shop.addElement(new CItem(0, new ItemStack(Material.DIAMOND), (cInventory, cItem, player, clickContext) ->
                System.out.println("  diamond: " + clickContext.getClickType() + " click")));
        shop.addElement(new CItem(8, new ItemStack(Material.BARRIER), (cInventory, cItem, player, clickContext) ->
                System.out.println("  barrier clicked")));

        Player player = new Player();
        shop.open(player);
        System.out.println("opened " + player.getOpenInventory().getTitle());

        // Slot 0 holds the diamond, so its callback prints. Slot 4 is empty, so nothing runs. Both
        // clicks still come back cancelled because the menu is the player's open one.
        for (int slot : new int[] {0, 4}) {
            InventoryClickEvent click = new InventoryClickEvent(player.getOpenInventory(), slot, ClickType.LEFT);
            server.getPluginManager().callEvent(click);
            System.out.println("clicked slot " + slot + ", cancelled: " + click.isCancelled());
        }

        // The menu is not closable yet, so the close handler only queues a reopen, which happens
        // on this tick.
        player.closeInventory();
        server.getScheduler().tick();
        System.out.println("closed, next tick: " + player.getOpenInventory().getTitle() + " is back");

        // Once the menu is closable, closing removes the player's entry and the tick has nothing
        // to reopen, so the open view prints null.
        shop.setClosable(true);
        player.closeInventory();
        server.getScheduler().tick();
        System.out.println("closable, closed, next tick: open view " + player.getOpenInventory());
    }
}
