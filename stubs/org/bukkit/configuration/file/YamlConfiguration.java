package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server API's YamlConfiguration.
 */
public class YamlConfiguration extends FileConfiguration {

    YamlConfiguration(Map<?, ?> map) {
        super(map);
    }

    public static YamlConfiguration loadConfiguration(File file) {
        Object data = null;
        try {
            // Malformed YAML throws here; the server API logs it and returns an empty
            // configuration.
            data = new Yaml().load(Files.readString(file.toPath()));
        } catch (IOException e) {
            // A missing file reads as empty.
        }
        return new YamlConfiguration(data instanceof Map ? (Map<?, ?>) data : Map.of());
    }
}
