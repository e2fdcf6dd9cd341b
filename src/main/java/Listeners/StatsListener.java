/*
 * Keeps kill and death counts per player in StatsData.cfg_stats_file under the paths
 * "<uuid>.Kills" and "<uuid>.Deaths". Each add reads the current count, writes back the sum and
 * calls StatsData.saveFile after every change.
 */
package Listeners;

import Datas.StatsData;

import java.util.UUID;

import org.bukkit.event.Listener;

public class StatsListener implements Listener {

	public static void addKills(UUID uuid, int kills) {
		StatsData.cfg_stats_file.set(uuid + ".Kills", getKills(uuid) + kills);
		StatsData.saveFile();
	}

	public static void addDeaths(UUID uuid, int deaths) {
		StatsData.cfg_stats_file.set(uuid + ".Deaths", getDeaths(uuid) + deaths);
		StatsData.saveFile();
	}

	public static int getKills(UUID uuid) {
		return StatsData.cfg_stats_file.getInt(uuid + ".Kills");
	}

	public static int getDeaths(UUID uuid) {
		return StatsData.cfg_stats_file.getInt(uuid + ".Deaths");
	}
}
