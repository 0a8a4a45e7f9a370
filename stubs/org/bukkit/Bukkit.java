// Bukkit API stand-in and its start: the named players join, then quit.
package org.bukkit;

import de.selritor.custommessages.Main;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    public interface Server { PluginManager getPluginManager(); }

    public interface PluginManager { void registerEvents(Listener listener, JavaPlugin plugin); }

    public interface CommandSender { void sendMessage(String message); }

    // main hands the events to the plugin itself.
    public static Server getServer() { return () -> (listener, plugin) -> {}; }

    public static CommandSender getConsoleSender() { return System.out::println; }

    public static void main(String[] args)
    {
        Main plugin = new Main();
        plugin.onEnable();
        for (String name : args)
        {
            plugin.PlayerJoin(new PlayerJoinEvent(() -> name));
            plugin.PlayerQuit(new PlayerQuitEvent(() -> name));
        }
    }

}
