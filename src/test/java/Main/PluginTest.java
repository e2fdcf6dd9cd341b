/*
 * Gives each test an emptied plugins/SkyPvP folder with a fresh Spawnlocations.yml, then a new
 * stub server with world, Alice, Bob and the loaded plug-in. Tests call start() again to restart
 * on the same files.
 */
package Main;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;

public abstract class PluginTest {

	protected static final File folder = new File("plugins/SkyPvP");
	protected Server server;
	protected World world;
	protected Player alice, bob;
	protected JavaPlugin plugin;

	@Before
	public void firstStart() throws Exception {
		folder.mkdirs();
		for (File file : folder.listFiles()) {
			file.delete();
		}
		StringBuilder spawns = new StringBuilder("SkyPvP:\n");
		for (int i = 1; i <= 4; i++) {
			// Spawn i has x equal to i followed by .5, which gives 10.5, 20.5, 30.5 and 40.5.
			spawns.append("  Spawn_" + i + ":\n    World: world\n    X: " + i + "0.5\n    Y: 80\n    Z: 0\n    Yaw: 90\n    Pitch: 0\n");
		}
		Files.write(new File(folder, "Spawnlocations.yml").toPath(), spawns.toString().getBytes(StandardCharsets.UTF_8));
		start();
	}

	protected void start() throws Exception {
		server = new Server();
		world = server.createWorld("world");
		alice = server.addPlayer("Alice", world);
		bob = server.addPlayer("Bob", world);
		plugin = server.loadPlugin();
	}
}
