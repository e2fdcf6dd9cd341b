// Stand-in for the Bukkit API: tasks kept by delay in ticks, run when a tick makes them due.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long currentTick;
	private int lastId;

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.put(task, currentTick + delay);
		return ++lastId;
	}

	public void tick() {
		currentTick++;
		for (Runnable task : new ArrayList<>(tasks.keySet())) {
			if (tasks.get(task) <= currentTick) {
				tasks.remove(task);
				task.run();
			}
		}
	}
}
