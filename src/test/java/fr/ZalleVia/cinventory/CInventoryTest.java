/*
 * Checks CInventory against the stub server. Before each test the plug-in named in plugin.yml is
 * enabled and a one-row menu is made; the test then opens it, changes its items, sends clicks
 * through the plugin manager and closes it. Anything deferred, such as reopening a menu that is
 * not closable, happens only when a test calls the scheduler's tick. So assertions made before and
 * after a tick check different states.
 */
package fr.ZalleVia.cinventory;

import static org.junit.jupiter.api.Assertions.*;

import fr.ZalleVia.cinventory.Api.CInventory;
import fr.ZalleVia.cinventory.CItem.CItem;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CInventoryTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server, player and
     * item. The item sits at slot 3 with no callback.
     */
    private Server server = new Server();
    private Player player = new Player();
    private ItemStack stone = new ItemStack(Material.STONE);
    private CItem item = new CItem(3, stone, null);
    private CInventory menu;

    @BeforeEach
    void enable() throws Exception {
        // This sets the server as Bukkit's and runs the plug-in's onEnable. The assertion requires
        // P.INSTANCE to be the object just enabled.
        assertSame(server.enablePlugin(), P.INSTANCE);
        menu = new CInventory(1, "Menu");
    }

    /**
     * The click goes through the view the player has open now, so the event's inventory is that
     * view's top inventory. The player must have a view open.
     */
    private InventoryClickEvent click(Player who, int rawSlot) {
        InventoryClickEvent event = new InventoryClickEvent(who.getOpenInventory(), rawSlot, ClickType.RIGHT);
        server.getPluginManager().callEvent(event);
        return event;
    }

    /**
     * Gives null when the player has no view, for example after a close and before the tick.
     */
    private Inventory shown() {
        return player.getOpenInventory() == null ? null : player.getOpenInventory().getTopInventory();
    }

    @Test
    void startRegistersTheListener() {
        assertFalse(CUtils.hasCInventoryOpen(player));
        menu.open(player);
        assertTrue(click(player, 0).isCancelled());
    }

    @Test
    void createGivesSizeAndTitle() {
        assertEquals(27, menu.getInventory().getSize());
        // One row gives 27 slots, while two and three rows both give 54.
        assertEquals(54, new CInventory(2, "Menu").getInventory().getSize());
        assertEquals(54, new CInventory(3, "Menu").getInventory().getSize());
        menu.open(player);
        assertEquals("Menu", player.getOpenInventory().getTitle());
    }

    @Test
    void openClosesTheMenuOpenBefore() {
        CInventory other = new CInventory(2, "Other");
        menu.open(player);
        // Opening a second menu closes the first. After the tick runs whatever that close queued,
        // the second menu is both recorded and shown.
        other.open(player);
        server.getScheduler().tick();
        assertSame(other, CUtils.getCInventoryOfPlayer(player));
        assertSame(other.getInventory(), shown());
    }

    @Test
    void closeDropsTheEntry() {
        menu.open(player);
        // The tick shows that an explicit close queues no reopen.
        menu.close(player);
        server.getScheduler().tick();
        assertFalse(CUtils.hasCInventoryOpen(player));
        assertNull(shown());
    }

    @Test
    void addReplacesTheItemAtItsSlot() {
        CItem second = new CItem(3, new ItemStack(Material.DIAMOND), null);
        menu.addElement(item);
        assertSame(stone, menu.getInventory().getItem(3));
        // Same slot 3, so the first item's stack is replaced and its list of menus ends empty.
        menu.addElement(second);
        assertSame(second.build(), menu.getInventory().getItem(3));
        assertEquals(List.of(), item.getCInventories());
    }

    @Test
    void removeEmptiesOnlyAHeldSlot() {
        menu.addElement(item);
        menu.removeElement(item);
        assertNull(menu.getInventory().getItem(3));
        // After the first removal the menu no longer holds the item, so the second removal leaves
        // whatever fills slot 3, even the same stack.
        menu.getInventory().setItem(3, stone);
        menu.removeElement(item);
        assertSame(stone, menu.getInventory().getItem(3));
    }

    @Test
    void getElementIsNullOnAnEmptySlot() {
        menu.addElement(item);
        assertSame(item, menu.getElement(3));
        assertNull(menu.getElement(4));
    }

    @Test
    void updateShowsTheNewStack() {
        menu.addElement(item);
        item.setItemStack(new ItemStack(Material.DIAMOND));
        // setItemStack alone leaves the slot showing the old stack until updateDisplayOfCItem.
        assertSame(stone, menu.getInventory().getItem(3));
        menu.updateDisplayOfCItem(item);
        assertSame(item.build(), menu.getInventory().getItem(3));
    }

    @Test
    void clickRunsTheItemsEventOnly() {
        List<Object> calls = new ArrayList<>();
        CItem cItem = new CItem(2, stone, (cInventory, clicked, who, context) ->
                calls.addAll(List.of(cInventory, clicked, who, context.getClickType())));
        menu.addElement(cItem);
        menu.addElement(item);
        menu.open(player);

        // Slot 2 runs the callback with the menu, the item, the player and RIGHT. Slot 3 has an
        // item without a callback and slot 5 is empty, so both are cancelled with no call.
        assertTrue(click(player, 2).isCancelled());
        assertEquals(List.of(menu, cItem, player, ClickType.RIGHT), calls);
        assertTrue(click(player, 3).isCancelled());
        assertTrue(click(player, 5).isCancelled());
        assertSame(stone, menu.getInventory().getItem(2));

        Player other = new Player();
        other.openInventory(menu.getInventory());
        // The other player views the same inventory but has no entry, so the click passes. So does
        // a click in a chest that is not the menu. calls keeps the 4 values from the single slot-2
        // click.
        assertFalse(click(other, 2).isCancelled());
        player.openInventory(Bukkit.createInventory(null, 27, "Chest"));
        assertFalse(click(player, 2).isCancelled());
        assertEquals(4, calls.size());
    }

    @Test
    void onlyAClosableMenuStaysClosed() {
        menu.open(player);
        // Right after the close nothing is shown; the reopen waits for the tick.
        player.closeInventory();
        assertNull(shown());
        server.getScheduler().tick();
        assertSame(menu.getInventory(), shown());
        assertSame(menu, CUtils.getCInventoryOfPlayer(player));

        menu.setClosable(true);
        player.closeInventory();
        server.getScheduler().tick();
        assertFalse(CUtils.hasCInventoryOpen(player));
        assertNull(shown());
    }
}
