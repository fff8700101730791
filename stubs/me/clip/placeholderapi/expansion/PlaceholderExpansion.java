package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.entity.Player;

/**
 * Stand-in for PlaceholderAPI's PlaceholderExpansion.
 */
public abstract class PlaceholderExpansion {

    /**
     * Abstract here; PlaceholderAPI's own canRegister has a default body.
     */
    public abstract boolean canRegister();

    public abstract String getIdentifier();

    public abstract String getVersion();

    public abstract String getPlugin();

    public abstract String getAuthor();

    public abstract String onPlaceholderRequest(Player player, String params);

    public boolean register() {
        if (!canRegister()) return false;
        PlaceholderAPI.EXPANSIONS.put(getIdentifier(), this);
        return true;
    }
}
