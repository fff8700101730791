package org.bukkit.entity;

import java.util.UUID;

/**
 * Stand-in for the server API's Player.
 */
public interface Player {

    UUID getUniqueId();
}
