// Stand-in for the Bukkit API: static access to the running stand-in server.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	private static Server server;

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Server getServer() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	/**
	 * A new manager each call, unlike Bukkit.
	 */
	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}
}
