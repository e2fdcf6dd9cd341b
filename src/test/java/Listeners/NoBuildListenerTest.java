/*
 * Checks through PluginTest's fresh server that the plug-in cancels placing, breaking and chest
 * opening in the enabled world, except for an op in creative mode. Events in another world pass.
 * Each test then changes values on the live config and checks that the rules follow.
 */
package Listeners;

import static org.junit.Assert.assertEquals;

import Main.PluginTest;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;

public class NoBuildListenerTest extends PluginTest {

	/**
	 * Fires the event through every registered handler. True means a handler cancelled it or it
	 * arrived already cancelled.
	 */
	private boolean cancelled(Event event) {
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	private boolean place(Material type, Player p) {
		return cancelled(new BlockPlaceEvent(new Block(type), p));
	}

	private boolean open(Material type, Player p) {
		return cancelled(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, new Block(type)));
	}

	/**
	 * The player needs both op and creative mode, since the placing test shows an op in survival
	 * is still blocked.
	 */
	private Player builder() {
		Player builder = server.addPlayer("Builder", world);
		builder.setOp(true);
		builder.setGameMode(GameMode.CREATIVE);
		return builder;
	}

	@Test
	public void placing() {
		Player other = server.addPlayer("Other", server.createWorld("lobby"));
		Player survivalOp = server.addPlayer("Op", world);
		survivalOp.setOp(true);
		assertEquals(true, place(Material.STONE, alice));
		assertEquals(true, place(Material.STONE, survivalOp));
		assertEquals(false, place(Material.STONE, builder()));
		assertEquals(false, place(Material.STONE, other));

		// No save or restart follows, so this relies on the listener reading the live config on
		// each event.
		plugin.getConfig().set("Config.DisablePlacingBlocks", false);
		assertEquals(false, place(Material.STONE, alice));
		BlockPlaceEvent cancelledElsewhere = new BlockPlaceEvent(new Block(Material.STONE), other);
		cancelledElsewhere.setCancelled(true);
		// The listener does not clear a cancel set elsewhere, even for a player outside the
		// enabled world.
		assertEquals(true, cancelled(cancelledElsewhere));
		plugin.getConfig().set("Config.EnableLuckyBlocks", true);
		plugin.getConfig().set("Config.EnableLuckyBlocksPlacing", true);
		// With both lucky block switches on, a sponge may be placed in the enabled world but stone
		// is still blocked. Creative ops and other worlds still pass.
		assertEquals(false, place(Material.SPONGE, alice));
		assertEquals(true, place(Material.STONE, alice));
		assertEquals(false, place(Material.STONE, builder()));
		assertEquals(false, place(Material.STONE, other));
	}

	@Test
	public void breaking() {
		Player other = server.addPlayer("Other", server.createWorld("lobby"));
		assertEquals(true, cancelled(new BlockBreakEvent(new Block(Material.STONE), alice)));
		assertEquals(false, cancelled(new BlockBreakEvent(new Block(Material.STONE), builder())));
		assertEquals(false, cancelled(new BlockBreakEvent(new Block(Material.STONE), other)));
		plugin.getConfig().set("Config.DisableBreakingBlocks", false);
		assertEquals(false, cancelled(new BlockBreakEvent(new Block(Material.STONE), alice)));
		BlockBreakEvent cancelledElsewhere = new BlockBreakEvent(new Block(Material.STONE), other);
		cancelledElsewhere.setCancelled(true);
		assertEquals(true, cancelled(cancelledElsewhere));
	}

	@Test
	public void chestProtection() {
		Player other = server.addPlayer("Other", server.createWorld("lobby"));
		// Only chests and trapped chests are guarded; right-clicking stone passes.
		assertEquals(true, open(Material.CHEST, alice));
		assertEquals(true, open(Material.TRAPPED_CHEST, alice));
		assertEquals(false, open(Material.STONE, alice));
		assertEquals(false, open(Material.CHEST, builder()));
		assertEquals(false, open(Material.CHEST, other));
		// Setting this to true turns the guard off.
		plugin.getConfig().set("Config.DisableChestProtection", true);
		assertEquals(false, open(Material.CHEST, alice));
	}
}
