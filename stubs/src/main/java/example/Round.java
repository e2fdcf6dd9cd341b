// Stand-in for the server's part: the example round of SkyPvP on the stand-in server of the Bukkit API.
package example;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.scoreboard.DisplaySlot;

public class Round {

	private static Server server;

	public static void main(String[] args) throws Exception {
		File spawns = new File("plugins/SkyPvP", "Spawnlocations.yml");
		if (!spawns.exists()) {
			YamlConfiguration admin = new YamlConfiguration();
			for (int i = 1; i <= 4; i++) {
				admin.set("SkyPvP.Spawn_" + i + ".World", "world");
				admin.set("SkyPvP.Spawn_" + i + ".X", i * 10.5);
				admin.set("SkyPvP.Spawn_" + i + ".Y", 80.0);
				admin.set("SkyPvP.Spawn_" + i + ".Z", -i * 10.5);
			}
			admin.save(spawns);
		}
		server = new Server();
		World world = server.createWorld("world");
		Player alice = server.addPlayer("Alice", world);
		Player bob = server.addPlayer("Bob", world);
		server.loadPlugin();
		System.out.println("SkyPvP enabled; files in " + new File("plugins/SkyPvP").getAbsolutePath());

		call("Alice places stone", new BlockPlaceEvent(new Block(Material.STONE), alice));
		call("Alice breaks stone", new BlockBreakEvent(new Block(Material.STONE), alice));
		call("Alice opens a chest", new PlayerInteractEvent(alice, Action.RIGHT_CLICK_BLOCK, new Block(Material.CHEST)));
		call("Bob hits Alice", new EntityDamageByEntityEvent(bob, alice, DamageCause.ENTITY_ATTACK));
		call("Alice falls into the void", new EntityDamageEvent(alice, DamageCause.VOID));
		System.out.println("Bob reads: " + bob.messages);
		System.out.println("Bob gets: " + bob.potionEffects.get(0).getType() + ", item " + bob.getInventory().getItem(0).getTypeId() + ", effects " + bob.playedEffects);
		System.out.println("Sidebars: Bob " + bob.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScore("§7Kills:").getScore()
				+ " kill(s), Alice " + alice.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScore("§7Deaths:").getScore() + " death(s)");
		server.getScheduler().tick();
		System.out.println("Alice respawned at x=" + alice.getLocation().getX() + " with item " + alice.getInventory().getItem(0).getTypeId() + " in slot 0");
	}

	private static void call(String what, Event event) {
		server.getPluginManager().callEvent(event);
		System.out.println(what + ": " + (event.isCancelled() ? "cancelled" : "allowed"));
	}
}
