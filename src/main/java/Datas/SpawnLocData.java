package Datas;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class SpawnLocData implements Listener {

	// ----------------------- Spawn_Locs_File -------------------------
	public static File locs_file = new File("plugins/SkyPvP", "Spawnlocations.yml");

	public static FileConfiguration cfg_locs_file = YamlConfiguration.loadConfiguration(SpawnLocData.locs_file);

	public static void saveFile() {
		try {
			cfg_locs_file.save(locs_file);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
	}

	/**
	 * This file has no defaults. A missing file is only printed and cfg_locs_file keeps what it
	 * held, so nothing is created until saveFile runs.
	 */
	public static void reload() {
		try {
			cfg_locs_file.load(locs_file);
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
