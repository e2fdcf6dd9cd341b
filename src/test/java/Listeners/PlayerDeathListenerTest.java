/*
 * Checks what happens when a player dies in the enabled world. It covers the broadcast message,
 * the killer's heal, item reward and particles, and the counts in Stats.yml and on each sidebar.
 * It also checks the kit and spawn given after the next scheduler tick. Further cases cover a void
 * fall credited to the last hitter, a death in another world, and config switches.
 */
package Listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Main.PluginTest;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Effect;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.Test;

public class PlayerDeathListenerTest extends PluginTest {

	/**
	 * Public so SQL_StatsTest can reuse it.
	 */
	public static int sidebar(Player p, String line) {
		return p.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScore(line).getScore();
	}

	private int stat(Player p, String key) {
		// Reloads Stats.yml from disk on every call, so it sees only what the plug-in has saved.
		// Keys are the UUID followed by Kills or Deaths.
		return YamlConfiguration.loadConfiguration(new File(folder, "Stats.yml")).getInt(p.getUniqueId() + "." + key);
	}

	@Test
	public void kill() {
		Player carol = server.addPlayer("Carol", world);
		// Alice carries item 276 so the test can see that nothing drops and that the respawn
		// replaces it.
		alice.getInventory().setItem(0, new ItemStack(276));
		alice.damage(100, bob);

		String message = "§8[§3SkyPvP§8] §eAlice §7was killed by §eBob";
		for (Player p : Arrays.asList(alice, bob, carol)) {
			assertEquals(Arrays.asList(message), p.messages);
		}
		assertEquals(PotionEffectType.REGENERATION, bob.potionEffects.get(0).getType());
		assertEquals(120, bob.potionEffects.get(0).getDuration());
		assertEquals(3, bob.potionEffects.get(0).getAmplifier());
		// 388 is the KillerRewardItem default that Main_2Test expects in config.yml.
		assertEquals(388, bob.getInventory().getItem(0).getTypeId());
		assertEquals(Arrays.asList(Effect.MOBSPAWNER_FLAMES, Effect.PARTICLE_SMOKE), bob.playedEffects);
		assertTrue(world.droppedItems.isEmpty());
		assertEquals(1, stat(bob, "Kills"));
		assertEquals(1, stat(alice, "Deaths"));
		assertEquals(0, stat(bob, "Deaths"));
		assertEquals("§8[§3SkyPvP§8]", bob.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getDisplayName());
		assertEquals(1, sidebar(bob, "§7Kills:"));
		assertEquals(0, sidebar(bob, "§7Deaths:"));
		assertEquals(1, sidebar(alice, "§7Deaths:"));

		// The kit arrives only once the stub scheduler ticks, so it is given by a delayed task.
		server.getScheduler().tick();
		assertEquals(272, alice.getInventory().getItem(0).getTypeId());
	}

	@Test
	public void deathWithoutKiller() {
		alice.damage(100, null);
		assertEquals(Arrays.asList("§8[§3SkyPvP§8] §eAlice §7died"), bob.messages);
		assertEquals(1, stat(alice, "Deaths"));
		assertEquals(1, sidebar(alice, "§7Deaths:"));
		// Bob is neither killer nor victim, and he gets no scoreboard.
		assertNull(bob.getScoreboard());
	}

	@Test
	public void voidKill() {
		// Bob's earlier hit makes Alice's later void fall count as his kill.
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(bob, alice, DamageCause.ENTITY_ATTACK));
		server.getPluginManager().callEvent(new EntityDamageEvent(alice, DamageCause.VOID));
		assertEquals(1, stat(bob, "Kills"));
		assertEquals(1, stat(alice, "Deaths"));
		assertEquals("§8[§3SkyPvP§8] §eAlice §7was killed by §eBob", bob.messages.get(0));
	}

	@Test
	public void respawnGivesTheDefaultKitAtOneOfTheFourSpawns() {
		alice.damage(100, null);
		assertEquals(null, alice.getInventory().getItem(0));
		server.getScheduler().tick();
		int[] ids = { 272, 261, 262, 364 };
		int[] amounts = { 1, 1, 16, 16 };
		for (int slot = 0; slot < 4; slot++) {
			assertEquals(ids[slot], alice.getInventory().getItem(slot).getTypeId());
			assertEquals(amounts[slot], alice.getInventory().getItem(slot).getAmount());
		}
		assertEquals(302, alice.getInventory().getHelmet().getTypeId());
		assertEquals(305, alice.getInventory().getBoots().getTypeId());
		assertEquals(world, alice.getWorld());
		// These x values come from PluginTest's Spawnlocations.yml, where spawn i has X equal to i
		// followed by 0.5. For i from 1 to 4 that gives 10.5 up to 40.5.
		assertTrue(Arrays.asList(10.5, 20.5, 30.5, 40.5).contains(alice.getLocation().getX()));
	}

	@Test
	public void rulesTheyRestOn() {
		// Outside the enabled world the plug-in leaves the death alone. The server's message
		// stands, no death is counted, and the item drops.
		Player other = server.addPlayer("Other", server.createWorld("lobby"));
		other.getInventory().setItem(0, new ItemStack(276));
		other.damage(100, null);
		assertEquals(Arrays.asList("Other died"), other.messages);
		assertEquals(0, stat(other, "Deaths"));
		assertEquals(1, other.getWorld().droppedItems.size());

		// With messages off, drops on and the scoreboard off, a kill is silent, keeps its drop and
		// sets no scoreboard. It still counts in Stats.yml.
		plugin.getConfig().set("Config.DisableDeathMessages", true);
		plugin.getConfig().set("Config.DropItemsOnDeath", true);
		plugin.getConfig().set("Config.UseScoreboard", false);
		alice.getInventory().setItem(0, new ItemStack(276));
		alice.damage(100, bob);
		assertTrue(alice.messages.isEmpty() && bob.messages.isEmpty());
		assertEquals(1, world.droppedItems.size());
		assertNull(alice.getScoreboard());
		assertNull(bob.getScoreboard());
		assertEquals(1, stat(bob, "Kills"));
	}
}
