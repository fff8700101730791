package org.bukkit;

/**
 * Stand-in for the server API's ChatColor.
 */
public enum ChatColor {
    RED;

    @Override
    public String toString() {
        return "§c";
    }
}
