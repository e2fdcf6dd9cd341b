// Stand-in for the Bukkit API: a world by name, its players and the items dropped in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class World {

	private final String name;
	public final List<ItemStack> droppedItems = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0, 0, 0);
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<>();
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			if (player.getWorld() == this) {
				players.add(player);
			}
		}
		return players;
	}
}
