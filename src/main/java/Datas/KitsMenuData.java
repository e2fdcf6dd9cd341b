package Datas;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class KitsMenuData implements Listener {

	// ----------------------- KitMenu_File -------------------------
	public static File file = new File("plugins/SkyPvP", "Menu.yml");

	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(KitsMenuData.file);

	public static void SaveFile() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
	}

	public static void LoadMenu() {
		cfg.addDefault("AllKits.Inventory.Name", "&8[&3SkyPvP&8] &5Kits");
		// The size default is 18, with a single entry under Items.0. Readers must use that entry's
		// amount key exactly as written, Amout.
		cfg.addDefault("AllKits.Inventory.Size", 18);
		cfg.addDefault("AllKits.Inventory.Items.0.Name", "&eKit1");
		cfg.addDefault("AllKits.Inventory.Items.0.ID", 272);
		cfg.addDefault("AllKits.Inventory.Items.0.SubID", 0);
		cfg.addDefault("AllKits.Inventory.Items.0.Amout", 1);

		cfg.options().copyDefaults(true);
		SaveFile();
	}

	public static void reload() {
		try {
			cfg.load(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			KitsMenuData.LoadMenu();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
}
