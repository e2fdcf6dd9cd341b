// Stand-in for the Bukkit API: a configuration kept in a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (FileNotFoundException e) {
			return config;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return config;
	}
}
