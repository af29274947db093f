// Stand-in for the Bukkit API: tasks wait for the next tick, which the host runs with tick().
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private List<Runnable> pending = new ArrayList<>();

    public void runTask(Plugin plugin, Runnable task) {
        pending.add(task);
    }

    /**
     * Runs the tasks pending before it.
     */
    public void tick() {
        List<Runnable> tasks = pending;
        pending = new ArrayList<>();
        tasks.forEach(Runnable::run);
    }
}
