/*
 * Exposes a player's upgrade progress to PlaceholderAPI as text placeholders under the "usb"
 * identifier. Each request reads the player's stored levels and hopper count from the players
 * config, keyed by UUID. It then looks up per-level values such as size, cost or hopper allowance
 * in the main config. Both configs are reached through the shared Main instance, so the values
 * always reflect whatever those configs currently hold.
 */
package com.velvonor.USBPlaceHolder;

import com.velvonor.upgradeskyblock.Main;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class USB extends PlaceholderExpansion {

    /**
     * Source of both configs; every placeholder lookup goes through it.
     */
    Main main;

    public USB(Main main) {
        this.main = main;
    }

    @Override
    public boolean canRegister() {
        // Returning true lets the expansion register without checking for another plugin first.
        return true;
    }

    @Override
    public String getIdentifier() {
        // Placeholders are written as %usb_<identifier>%, and the part after the underscore
        // arrives as the identifier argument below.
        return "usb";
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getPlugin() {
        return null;
    }

    @Override
    public String getAuthor() {
        return "ExampleDev";
    }

    /**
     * Matches the identifier against a fixed set of strings and returns null for any other, which
     * tells PlaceholderAPI the placeholder is not handled by this expansion. Bukkit's getInt
     * returns 0 for a missing path, so a player with no saved data shows level 0.
     */
    @Override
    public String onPlaceholderRequest(Player player, String identifier) {
        if (identifier.equals("levelSize")) {
            int levelSize = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".sizeLevel");
            return String.valueOf(levelSize);
        }
        if (identifier.equals("sizeCurX")) {
            int levelCur = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".sizeLevel");
            // Reads the size values for the player's current level, so level 0 with no
            // "sizeLevel.0" entry yields 0.
            int x = main.getConfig().getInt("sizeLevel." + levelCur + ".x");
            return String.valueOf(x);
        }
        if (identifier.equals("sizeNextX")) {
            int levelCur = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".sizeLevel");
            // The highest level is taken as the number of child keys under "sizeLevel", which
            // assumes levels are numbered consecutively from 1.
            int maxLevel = main.getConfig().getConfigurationSection("sizeLevel").getKeys(false).size();
            int x = main.getConfig().getInt("sizeLevel." + (levelCur + 1) + ".x");
            // The next-level value is read before this check but returned only below the top
            // level. For example, with keys 1, 2 and 3, a player at level 2 gets sizeLevel.3.x,
            // while a player at level 3 gets a red "MAX".
            if (levelCur < maxLevel) {
                return String.valueOf(x);
            } else return ChatColor.RED+"MAX";
        }
        if (identifier.equals("sizeCurY")) {
            int levelCur = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".sizeLevel");
            int y = main.getConfig().getInt("sizeLevel." + levelCur + ".y");
            return String.valueOf(y);
        }
        if (identifier.equals("sizeNextY")) {
            int levelCur = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".sizeLevel");
            int maxLevel = main.getConfig().getConfigurationSection("sizeLevel").getKeys(false).size();
            int y = main.getConfig().getInt("sizeLevel." + (levelCur + 1) + ".y");
            if (levelCur < maxLevel) {
                return String.valueOf(y);
            } else return ChatColor.RED+"MAX";
        }
        if (identifier.equals("levelSizeCost")) {
            int levelSize = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".sizeLevel");
            int maxLevel = main.getConfig().getConfigurationSection("sizeLevel").getKeys(false).size();
            // Returns the price of the upgrade to the next level, not the price already paid for
            // the current one.
            int cost = main.getConfig().getInt("sizeLevel." + (levelSize + 1) + ".cost");
            if (levelSize < maxLevel) {
                return String.valueOf(cost);
            } else return ChatColor.RED+"MAX";
        }
        if (identifier.equals("levelOre")) {
            int levelGenerator = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".generatorLevel");
            return String.valueOf(levelGenerator);
        }
        if (identifier.equals("levelOreCost")) {
            int levelGenerator = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".generatorLevel");
            // Generator levels live in the player's "generatorLevel" field but are priced from the
            // "oreLevel" section.
            int maxLevel = main.getConfig().getConfigurationSection("oreLevel").getKeys(false).size();
            int cost = main.getConfig().getInt("oreLevel." + (levelGenerator + 1) + ".cost");
            if (levelGenerator < maxLevel) {
                return String.valueOf(cost);
            } else return ChatColor.RED+"MAX";
        }
        if (identifier.equals("levelHopper")) {
            int levelHopper = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".hopperLevel");
            return String.valueOf(levelHopper);
        }
        if (identifier.equals("hoppersDisponibileLaNivelCurent")) {
            int levelCur = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".hopperLevel");
            // Returns the hopper allowance at the current level, read from
            // "hopperLevel.<level>.hoppers".
            int hopperDis = main.getConfig().getInt("hopperLevel." + levelCur + ".hoppers");
            return String.valueOf(hopperDis);
        }
        if (identifier.equals("hoppersDisponibileLaUrmatorulNivel")) {
            int levelCur = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".hopperLevel");
            int hopperDis = main.getConfig().getInt("hopperLevel." + (levelCur + 1) + ".hoppers");
            int maxLevel = main.getConfig().getConfigurationSection("hopperLevel").getKeys(false).size();

            if (levelCur < maxLevel) {
                return String.valueOf(hopperDis);
            } else return ChatColor.RED+"MAX";
        }

        if (identifier.equals("hoppersPlasate")) {
            // Returns the stored count of hoppers already placed, read from "hopperPlasate".
            int hoppersPlaced = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".hopperPlasate");
            return String.valueOf(hoppersPlaced);
        }

        if (identifier.equals("hoppersDePlasat")) {
            int hoppersPlaced = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".hopperPlasate");
            int levelCur = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".hopperLevel");
            int hopperDis = main.getConfig().getInt("hopperLevel." + levelCur + ".hoppers");
            // The result is the allowance minus the placed count, for example 5 - 2 = 3. It is not
            // clamped, so it goes negative if more hoppers are recorded than the level allows.
            int ramas = hopperDis - hoppersPlaced;
            return String.valueOf(ramas);
        }

        if (identifier.equals("hoppersCost")) {
            int levelCur = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".hopperLevel");
            // Like the other cost placeholders, this uses the next level's cost and shows "MAX"
            // once the player reaches the section's key count.
            int hopperCost = main.getConfig().getInt("hopperLevel." + (levelCur + 1) + ".cost");
            int maxLevel = main.getConfig().getConfigurationSection("hopperLevel").getKeys(false).size();
            if (levelCur < maxLevel) {
                return String.valueOf(hopperCost);
            } else return ChatColor.RED+"MAX";
        }
        return null;
    }
}
