// Stand-in for the Bukkit API: the materials that the example and the tests use.
package org.bukkit;

public enum Material {
    STONE, DIAMOND, BARRIER
}
