package Datas;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class KitsData implements Listener {

	// ----------------------- Kits_File -------------------------
	public static File file = new File("plugins/SkyPvP", "Kits.yml");

	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(KitsData.file);

	public static void saveFile() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
	}

	public static void reload() {
		try {
			cfg.load(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			KitsData.LoadKits();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}

	}

	public static void LoadKits() {
		cfg.addDefault("AllKits.Kit1.Permissions", "SkyPvP.Kit1");
		// getStringList returns an empty list when the path is absent. The eight entries are
		// appended to whatever it returns, and the result becomes only a default, so an Items list
		// already in the file is kept on save.
		List<String> items = cfg.getStringList("AllKits.Kit1.Items");

		// Each entry holds three numbers as a:b, c, matching the ID, SubID and Amount keys of
		// DefaultKit.yml; for example, 262:0, 16 matches slot 2 there.
		items.add("272:0, 1");
		items.add("261:0, 1");
		items.add("262:0, 16");
		items.add("364:0, 16");
		items.add("302:0, 1");
		items.add("303:0, 1");
		items.add("304:0, 1");
		items.add("305:0, 1");

		KitsData.cfg.addDefault("AllKits.Kit1.Items", items);

		KitsData.cfg.options().copyDefaults(true);
		saveFile();
	}
	// ------------------------------------------------------------------
}
