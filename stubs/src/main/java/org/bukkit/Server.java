// Stand-in for the Bukkit server: its plugin manager, its scheduler and the host's loading of the plug-in.
package org.bukkit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /**
     * As the host does: enables the class that plugin.yml names as main.
     */
    public JavaPlugin enablePlugin() throws Exception {
        Bukkit.setServer(this);
        ClassLoader loader = Server.class.getClassLoader();
        String pluginYml = new String(loader.getResourceAsStream("plugin.yml").readAllBytes());
        Matcher main = Pattern.compile("(?m)^main:\\s*(\\S+)").matcher(pluginYml);
        main.find();
        JavaPlugin plugin = (JavaPlugin) Class.forName(main.group(1), true, loader).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }
}
