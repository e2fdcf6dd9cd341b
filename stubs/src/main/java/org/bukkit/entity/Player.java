// Stand-in for the Bukkit API: a player with 20 health, who dies and respawns through the server's events.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements Entity {

	private final String name;
	private final UUID uniqueId = UUID.randomUUID();
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean op;
	private double health = 20;
	private Player killer;
	private Scoreboard scoreboard;
	public final List<String> messages = new ArrayList<>();
	public final List<PotionEffect> potionEffects = new ArrayList<>();
	public final List<Effect> playedEffects = new ArrayList<>();

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * Any permission is granted exactly when the player is op, while Bukkit resolves each one
	 * through attachments and defaults, so an op there may lack one.
	 */
	public boolean hasPermission(String name) {
		return op;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return potionEffects.add(effect);
	}

	public void playEffect(Location location, Effect effect, int data) {
		playedEffects.add(effect);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Player getKiller() {
		return killer;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	/**
	 * Damage comes straight off health with no EntityDamageEvent and no armour reduction, unlike
	 * Bukkit.
	 */
	public void damage(double amount, Entity source) {
		if (source instanceof Player) {
			killer = (Player) source;
		}
		health -= amount;
		if (health <= 0) {
			// Worn armour is left out of the drops, unlike Bukkit, yet it is still cleared below.
			List<ItemStack> drops = new ArrayList<>(Arrays.asList(inventory.getContents()));
			drops.removeIf(item -> item == null);
			PlayerDeathEvent event = new PlayerDeathEvent(this, drops, name + " died");
			Bukkit.getServer().getPluginManager().callEvent(event);
			if (event.getDeathMessage() != null) {
				for (Player player : getWorld().getPlayers()) {
					player.sendMessage(event.getDeathMessage());
				}
			}
			getWorld().droppedItems.addAll(event.getDrops());
			inventory.clear();
		}
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		public void respawn() {
			PlayerRespawnEvent event = new PlayerRespawnEvent(Player.this, getWorld().getSpawnLocation());
			Bukkit.getServer().getPluginManager().callEvent(event);
			location = event.getRespawnLocation();
			health = 20;
			killer = null;
		}
	}
}
