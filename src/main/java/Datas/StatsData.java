package Datas;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class StatsData implements Listener {

	// ----------------------- Stats_File -------------------------
	public static File stats_file = new File("plugins/SkyPvP", "Stats.yml");

	public static FileConfiguration cfg_stats_file = YamlConfiguration.loadConfiguration(StatsData.stats_file);

	public static void saveFile() {
		try {
			cfg_stats_file.save(stats_file);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
	}

	/**
	 * There are no defaults for Stats.yml. If the file is missing, the error is printed and
	 * cfg_stats_file is left as it was. The file first appears on saveFile.
	 */
	public static void reload() {
		try {
			cfg_stats_file.load(stats_file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
	// ------------------------------------------------------------------
}
