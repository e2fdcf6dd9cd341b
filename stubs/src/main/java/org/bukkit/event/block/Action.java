// Stand-in for the Bukkit API: the actions used here.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
