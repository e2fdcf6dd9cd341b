/*
 * Starts the plugin: it publishes the instance in the static plugin field, writes config defaults
 * and reloads the four data stores. It then connects to MySQL when Config.UseMySQL is true and
 * registers the block-building and player-death listeners, passing each this instance.
 */
package Main;

import Datas.DefaultKitData;
import Datas.KitsData;
import Datas.KitsMenuData;
import Datas.VillagerTradesData;

import Listeners.NoBuildListener;
import Listeners.PlayerDeathListener;

import MySQL_Database.MySQL;

import org.bukkit.plugin.java.JavaPlugin;

public class Main_2 extends JavaPlugin {

	public static Main_2 plugin;

	@Override
	public void onEnable() {
		// Assigned before any other step, because other classes such as StatsScoreboardListener
		// read the config through Main_2.plugin.
		plugin = this;
		LoadConfig();

		DefaultKitData.reload();
		KitsData.reload();
		KitsMenuData.reload();
		VillagerTradesData.reload();

		// LoadConfig has already added defaults for the MySQL section, so any connection setting
		// left unset falls back to them, such as port 3306.
		if(getConfig().getBoolean("Config.UseMySQL") == true) {
			MySQL.connect(getConfig().getString("MySQL.Host"), getConfig().getInt("MySQL.Port"), getConfig().getString("MySQL.Database"), getConfig().getString("MySQL.Username"), getConfig().getString("MySQL.Password"));
		}

		getServer().getPluginManager().registerEvents(new NoBuildListener(this), this);
		getServer().getPluginManager().registerEvents(new PlayerDeathListener(this), this);
	}

	public void LoadConfig() {
		getConfig().addDefault("Config.EnabledWorld", "world");
		getConfig().addDefault("Config.DisablePlacingBlocks", true);
		getConfig().addDefault("Config.DisableBreakingBlocks", true);
		getConfig().addDefault("Config.DisableChestProtection", false);
		getConfig().addDefault("Config.EnableLuckyBlocks", false);
		getConfig().addDefault("Config.EnableLuckyBlocksPlacing", false);
		getConfig().addDefault("Config.DisableDeathMessages", false);
		getConfig().addDefault("Config.UseKillerHeal", true);
		getConfig().addDefault("Config.UseKillerItemReward", true);
		getConfig().addDefault("Config.KillerRewardItem", 388);
		getConfig().addDefault("Config.DropItemsOnDeath", false);
		getConfig().addDefault("Config.UseMySQL", false);
		getConfig().addDefault("Config.UseScoreboard", true);
		getConfig().addDefault("Config.ShowKillParticles", true);

		getConfig().addDefault("Messages.DeathMessage", "&8[&3SkyPvP&8] &e[P] &7was killed by &e[K]");
		getConfig().addDefault("Messages.DieMessage", "&8[&3SkyPvP&8] &e[P] &7died");

		getConfig().addDefault("MySQL.Host", "localhost");
		getConfig().addDefault("MySQL.Port", 3306);
		getConfig().addDefault("MySQL.Database", "SkyPvP");
		getConfig().addDefault("MySQL.Username", "root");
		getConfig().addDefault("MySQL.Password", "");

		// With copyDefaults on, saveConfig writes each default whose key is missing into
		// config.yml, so a first run produces a complete file while values already set are kept.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
