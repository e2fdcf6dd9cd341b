// Stand-in for the Bukkit API: anything with a place in a world.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {

	Location getLocation();
}
