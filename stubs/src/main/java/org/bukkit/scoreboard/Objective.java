// Stand-in for the Bukkit API: an objective, its title, its slot and a score for each line.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {

	DisplaySlot slot;
	private String displayName;
	private final Map<String, Score> scores = new LinkedHashMap<>();

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, key -> new Score());
	}
}
