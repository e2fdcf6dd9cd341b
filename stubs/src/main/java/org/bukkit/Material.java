// Stand-in for the Bukkit API: the materials used here.
package org.bukkit;

public enum Material {
	STONE, SPONGE, CHEST, TRAPPED_CHEST
}
