/*
 * Replaces the join and quit broadcasts with templates from a YAML file, which is loaded once when
 * the class initializes. On enable, defaults are written only if the file is absent. Each handler
 * then reads its template, turns & into §, inserts the display name and sets the event's message.
 */
package de.selritor.custommessages;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public static File file = new File("plugins/CustomMessages", "config.yml");
    /**
     * A missing file yields an empty configuration, so the handlers fall back to their inline
     * defaults.
     */
    public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);


    public void onEnable()
    {
        loadConfig();
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getConsoleSender().sendMessage("§aEnable");
    }

    private void loadConfig()
    {
        // An existing file is left untouched, so keys missing from it are never added.
        if (!file.exists())
        {
            cfg.set("CONFIG.JOINMESSAGE", "%PLAYER% has Joined the Game");
            cfg.set("CONFIG.LEAVEMESSAGE", "%PLAYER% has Lefted the Game");
            try
            {
                cfg.save(file);
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
            }
        }
    }

    @EventHandler
    public void PlayerJoin(PlayerJoinEvent e)
    {
        Player player = e.getPlayer();
        // Colour codes are converted before the name is inserted, so an & in a display name
        // survives; "&e%PLAYER%" with Steve gives "§eSteve".
        String msg = cfg.getString("CONFIG.JOINMESSAGE", "%PLAYER% has Joined the Game").replace("&", "§");
        msg = msg.replace("%PLAYER%", player.getDisplayName());
        e.setJoinMessage(msg);
    }

    @EventHandler
    public void PlayerQuit(PlayerQuitEvent e)
    {
        Player player = e.getPlayer();
        // Same steps as the join handler, using the leave key.
        String msg = cfg.getString("CONFIG.LEAVEMESSAGE", "%PLAYER% has Lefted the Game").replace("&", "§");
        msg = msg.replace("%PLAYER%", player.getDisplayName());
        e.setQuitMessage(msg);
    }

}
