// Stand-in for the Bukkit API: the effects used here.
package org.bukkit;

public enum Effect {
	MOBSPAWNER_FLAMES, PARTICLE_SMOKE
}
