package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.bukkit.configuration.ConfigurationSection;

/**
 * Stand-in for the server API's FileConfiguration. snakeyaml reads a key 1: as a number: keys are
 * kept as text, and nested maps become sections once, at load.
 */
public class FileConfiguration implements ConfigurationSection {

    private final Map<String, Object> map = new LinkedHashMap<>();

    FileConfiguration(Map<?, ?> data) {
        data.forEach((key, value) -> map.put(String.valueOf(key),
                value instanceof Map ? new FileConfiguration((Map<?, ?>) value) : value));
    }

    private Object get(String path) {
        int dot = path.indexOf('.');
        if (dot < 0) return map.get(path);
        Object section = map.get(path.substring(0, dot));
        return section instanceof FileConfiguration ? ((FileConfiguration) section).get(path.substring(dot + 1)) : null;
    }

    @Override
    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    /**
     * The deep flag is ignored and only this level's keys come back, whereas the server API's
     * getKeys(true) also lists nested paths.
     */
    @Override
    public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }
}
