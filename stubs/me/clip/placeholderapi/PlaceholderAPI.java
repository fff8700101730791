/*
 * Each %identifier_params% is answered by the expansion keyed by identifier; a missing expansion
 * or a null answer leaves it unchanged.
 */
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.entity.Player;

/**
 * Stand-in for PlaceholderAPI: the registered expansions, which answer %identifier_params%.
 */
public class PlaceholderAPI {

    public static final Map<String, PlaceholderExpansion> EXPANSIONS = new HashMap<>();

    private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_]+)_([^%]+)%");

    public static String setPlaceholders(Player player, String text) {
        return PLACEHOLDER.matcher(text).replaceAll(match -> {
            PlaceholderExpansion expansion = EXPANSIONS.get(match.group(1));
            String value = expansion == null ? null : expansion.onPlaceholderRequest(player, match.group(2));
            return Matcher.quoteReplacement(value == null ? match.group() : value);
        });
    }
}
