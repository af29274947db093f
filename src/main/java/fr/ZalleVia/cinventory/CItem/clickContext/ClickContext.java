package fr.ZalleVia.cinventory.CItem.clickContext;

import org.bukkit.event.inventory.ClickType;

/**
 * The kind of click that ran a CItemEvent.
 */
public class ClickContext {

    private ClickType clickType;

    public ClickContext(ClickType clickType) {
        this.clickType = clickType;
    }

    public ClickType getClickType() {
        return clickType;
    }
}
