/*
 * Keeps the default-kit settings in one shared static YAML configuration, read when the class is
 * initialised from plugins/SkyPvP/DefaultKit.yml relative to the server's working directory.
 * reload re-reads that file into the same object. If the file is missing, reload calls
 * LoadDefaultKit, which registers defaults for nine numbered slots and four armour keys and writes
 * them out through saveFile.
 */
package Datas;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class DefaultKitData implements Listener {

	// ----------------------- DefaultKit_File -------------------------
	public static File file = new File("plugins/SkyPvP", "DefaultKit.yml");

	/**
	 * Declared after file because this initialiser reads it. If the file does not exist yet,
	 * loadConfiguration returns an empty configuration rather than throwing.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(DefaultKitData.file);

	/**
	 * A write failure is only printed, so callers are not told whether the write succeeded.
	 */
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
			// Only a missing file triggers the defaults. An unreadable or malformed file is
			// reported, and nothing is written.
			e.printStackTrace();
			DefaultKitData.LoadDefaultKit();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Defaults only fill gaps: with copyDefaults(true), saving writes each default whose key is
	 * absent and leaves keys already in the file. For example, a file with Items.2.Amount set to
	 * 32 keeps 32.
	 */
	public static void LoadDefaultKit() {
		DefaultKitData.cfg.addDefault("DefaultKit.Items.0.ID", 272);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.0.SubID", 0);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.0.Amount", 1);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.1.ID", 261);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.1.SubID", 0);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.1.Amount", 1);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.2.ID", 262);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.2.SubID", 0);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.2.Amount", 16);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.3.ID", 364);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.3.SubID", 0);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.3.Amount", 16);
		// Slots 4 to 8 get ID 0, SubID 0 and amount 1, so every slot from 0 to 8 ends up with all
		// three keys.
		DefaultKitData.cfg.addDefault("DefaultKit.Items.4.ID", 0);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.4.SubID", 0);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.4.Amount", 1);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.5.ID", 0);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.5.SubID", 0);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.5.Amount", 1);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.6.ID", 0);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.6.SubID", 0);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.6.Amount", 1);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.7.ID", 0);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.7.SubID", 0);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.7.Amount", 1);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.8.ID", 0);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.8.SubID", 0);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.8.Amount", 1);

		// Armour entries carry only an ID, with no SubID or Amount key.
		DefaultKitData.cfg.addDefault("DefaultKit.Items.Helmet.ID", 302);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.Chestplate.ID", 303);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.Leggings.ID", 304);
		DefaultKitData.cfg.addDefault("DefaultKit.Items.Boots.ID", 305);
		DefaultKitData.cfg.options().copyDefaults(true);
		saveFile();
	}
	// ------------------------------------------------------------------
}
