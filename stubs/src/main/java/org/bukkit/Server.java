// Stand-in for the Bukkit API: a server that loads plugin.yml, keeps worlds and players and runs events, with no game.
package org.bukkit;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, World> worlds = new HashMap<>();
	private final List<Player> players = new ArrayList<>();

	public Server() {
		Bukkit.setServer(this);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public World createWorld(String name) {
		World world = new World(name);
		worlds.put(name, world);
		return world;
	}

	public Player addPlayer(String name, World world) {
		Player player = new Player(name, world.getSpawnLocation());
		players.add(player);
		return player;
	}

	/**
	 * Bukkit calls onLoad before onEnable and checks plugin.yml's dependencies, but here the main
	 * class is only built, named and enabled.
	 */
	public JavaPlugin loadPlugin() throws Exception {
		YamlConfiguration description = new YamlConfiguration();
		description.load(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(description.getString("name"));
		plugin.onEnable();
		return plugin;
	}
}
