package org.bukkit.configuration;

import java.util.Set;

/**
 * Stand-in for the server API's ConfigurationSection, read by dotted paths.
 */
public interface ConfigurationSection {

    int getInt(String path);

    ConfigurationSection getConfigurationSection(String path);

    Set<String> getKeys(boolean deep);
}
