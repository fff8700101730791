/*
 * On enable, copies the bundled config.yml into the data folder if it is absent, loads players.yml
 * from that folder, then registers a USB expansion given this plugin.
 */
package com.velvonor.upgradeskyblock;

import com.velvonor.USBPlaceHolder.USB;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin: loads players.yml and registers the "usb" placeholders.
 */
public class Main extends JavaPlugin {

    FileConfiguration playersConfig;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        playersConfig = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "players.yml"));
        new USB(this).register();
    }

    /**
     * Null until onEnable has run.
     */
    public FileConfiguration getPlayersConfig() {
        return playersConfig;
    }
}
