// Stand-in for the Bukkit API: the game modes used here.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE
}
