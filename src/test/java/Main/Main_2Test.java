/*
 * Checks the defaults and data files the plug-in writes into plugins/SkyPvP on first start. Also
 * checks that a restart keeps a value the admin changed.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class Main_2Test extends PluginTest {

	@Test
	public void firstStartWritesConfigAndDataFiles() {
		FileConfiguration config = YamlConfiguration.loadConfiguration(new File(folder, "config.yml"));
		// The string holds key=value pairs separated by ';' and each pair is split at its first
		// '='. A value may therefore contain '=' but not ';'.
		String defaults = "Config.EnabledWorld=world;Config.DisablePlacingBlocks=true;Config.DisableBreakingBlocks=true;Config.DisableChestProtection=false;"
				+ "Config.EnableLuckyBlocks=false;Config.EnableLuckyBlocksPlacing=false;Config.DisableDeathMessages=false;Config.UseKillerHeal=true;"
				+ "Config.UseKillerItemReward=true;Config.KillerRewardItem=388;Config.DropItemsOnDeath=false;Config.UseMySQL=false;Config.UseScoreboard=true;"
				+ "Config.ShowKillParticles=true;Messages.DeathMessage=&8[&3SkyPvP&8] &e[P] &7was killed by &e[K];Messages.DieMessage=&8[&3SkyPvP&8] &e[P] &7died;"
				+ "MySQL.Host=localhost;MySQL.Port=3306;MySQL.Database=SkyPvP;MySQL.Username=root;MySQL.Password=";
		for (String pair : defaults.split(";")) {
			// The pair itself is the assertion message, so a failure names its key.
			assertEquals(pair, pair.substring(pair.indexOf('=') + 1), config.getString(pair.substring(0, pair.indexOf('='))));
		}
		// Each of the other data files is probed by one known entry.
		assertEquals(305, YamlConfiguration.loadConfiguration(new File(folder, "DefaultKit.yml")).getInt("DefaultKit.Items.Boots.ID"));
		assertTrue(YamlConfiguration.loadConfiguration(new File(folder, "Kits.yml")).getStringList("AllKits.Kit1.Items").contains("305:0, 1"));
		assertEquals(18, YamlConfiguration.loadConfiguration(new File(folder, "Menu.yml")).getInt("AllKits.Inventory.Size"));
		assertEquals(64, YamlConfiguration.loadConfiguration(new File(folder, "VillagerTrades.yml")).getInt("Villagers.Bows.Prices.Bows.Infinity"));
	}

	@Test
	public void restartKeepsTheAdminsValues() throws Exception {
		// The value must be saved first, because start() builds a new server and plug-in that read
		// config.yml from disk. The value has to survive the defaults written on enable.
		plugin.getConfig().set("Config.EnabledWorld", "arena");
		plugin.saveConfig();
		start();
		assertEquals("arena", plugin.getConfig().getString("Config.EnabledWorld"));
		assertEquals("arena", YamlConfiguration.loadConfiguration(new File(folder, "config.yml")).getString("Config.EnabledWorld"));
	}
}
