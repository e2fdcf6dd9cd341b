// Stand-in for the Bukkit API: a place in a world.
package org.bukkit;

public class Location {

	private final World world;
	private final double x;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}
}
