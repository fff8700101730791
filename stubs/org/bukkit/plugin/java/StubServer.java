package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import java.util.UUID;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server. Arguments: server folder, player UUID, texts. It enables the
 * plugin that plugin.yml names in plugins/<name>, then prints each text after PlaceholderAPI.
 */
public class StubServer {

    public static void main(String[] args) throws Exception {
        Map<?, ?> description = new Yaml().load(StubServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(args[0], "plugins/" + description.get("name"));
        plugin.onEnable();
        UUID uuid = UUID.fromString(args[1]);
        Player player = () -> uuid;
        for (int i = 2; i < args.length; i++) {
            System.out.println(PlaceholderAPI.setPlaceholders(player, args[i]));
        }
    }
}
