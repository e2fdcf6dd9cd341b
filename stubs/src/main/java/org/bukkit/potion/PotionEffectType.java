// Stand-in for the Bukkit API: the potion effect types used here.
package org.bukkit.potion;

public enum PotionEffectType {
	REGENERATION
}
