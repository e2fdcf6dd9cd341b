// Stand-in for the Bukkit API: a plug-in with its config.yml in plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private File configFile;
	private FileConfiguration config;

	public final void init(String name) {
		configFile = new File("plugins/" + name, "config.yml");
	}

	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * Unlike Bukkit, this loads no defaults from the config.yml inside the jar.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile);
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
