// Stand-in for the Bukkit API: the kinds of click that the example and the tests make.
package org.bukkit.event.inventory;

public enum ClickType {
    LEFT, RIGHT
}
