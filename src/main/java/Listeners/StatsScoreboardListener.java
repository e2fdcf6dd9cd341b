/*
 * Shows a player's kills and deaths on a new sidebar board. The counts come from StatsListener, or
 * from SQL_Stats by UUID string when Config.UseMySQL is true.
 */
package Listeners;

import Main.Main_2;

import MySQL_Database.SQL_Stats;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class StatsScoreboardListener implements Listener {

	public static void updateScoreboard(Player p) {
		// A new board on each call replaces the player's old one, so the objective name "SkyPvP"
		// is never registered twice on one board, which Bukkit rejects.
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("SkyPvP", "dummy");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName("&8[&3SkyPvP&8]".replace("&", "§"));

		if(Main_2.plugin.getConfig().getBoolean("Config.UseMySQL") == false) {
			obj.getScore("§7Kills:").setScore(StatsListener.getKills(p.getUniqueId()));
			obj.getScore("§7Deaths:").setScore(StatsListener.getDeaths(p.getUniqueId()));
		} else {
			obj.getScore("§7Kills:").setScore(SQL_Stats.getKills(p.getUniqueId().toString()));
			obj.getScore("§7Deaths:").setScore(SQL_Stats.getDeaths(p.getUniqueId().toString()));
		}
		p.setScoreboard(board);
	}
}
