package Datas;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class VillagerTradesData implements Listener {

	// ----------------------- NPCTrades_File -------------------------
	public static File file = new File("plugins/SkyPvP", "VillagerTrades.yml");

	/**
	 * Declared after file because its initialiser reads file. A missing file gives an empty
	 * configuration here rather than an exception.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(VillagerTradesData.file);

	/**
	 * An IOException is printed and swallowed, so callers cannot tell whether the prices reached
	 * disk.
	 */
	public static void saveFile() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
	}

	public static void reload() {
		try {
			cfg.load(file);
		} catch (FileNotFoundException e) {
			// Only FileNotFoundException seeds the defaults. A file with YAML errors is reported
			// and left as it is.
			e.printStackTrace();
			VillagerTradesData.LoadDefaultTrades();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Defaults never override values already present. After copyDefaults(true), save adds only
	 * keys the file lacks, so an IronSword Sharpness 1 price edited to 12 stays, while a deleted
	 * key returns with its default.
	 */
	public static void LoadDefaultTrades() {
		cfg.addDefault("Villagers.Weapons.Name", "&3Weapons");
		// Every category here uses the same NeededItemsID value, 388, and each can be changed on
		// its own.
		cfg.addDefault("Villagers.Weapons.NeededItemsID", 388);
		// Paths split only on dots, so Sharpness 1, space included, is a single key under
		// IronSword; a dot in a name would open a deeper section instead. Iron sword Sharpness
		// rises by 5 per level, from 10 to 30.
		cfg.addDefault("Villagers.Weapons.Prices.IronSword.Sharpness 1", 10);
		cfg.addDefault("Villagers.Weapons.Prices.IronSword.Sharpness 2", 15);
		cfg.addDefault("Villagers.Weapons.Prices.IronSword.Sharpness 3", 20);
		cfg.addDefault("Villagers.Weapons.Prices.IronSword.Sharpness 4", 25);
		cfg.addDefault("Villagers.Weapons.Prices.IronSword.Sharpness 5", 30);
		cfg.addDefault("Villagers.Weapons.Prices.IronSword.Knockback 1", 15);
		cfg.addDefault("Villagers.Weapons.Prices.IronSword.Knockback 2", 20);
		cfg.addDefault("Villagers.Weapons.Prices.IronSword.Fireaspect 1", 25);
		cfg.addDefault("Villagers.Weapons.Prices.IronSword.Fireaspect 2", 30);
		// Each diamond sword price equals the iron sword price for the same enchantment and level
		// plus 5; for example, Sharpness 3 costs 25 against 20.
		cfg.addDefault("Villagers.Weapons.Prices.DiamondSword.Sharpness 1", 15);
		cfg.addDefault("Villagers.Weapons.Prices.DiamondSword.Sharpness 2", 20);
		cfg.addDefault("Villagers.Weapons.Prices.DiamondSword.Sharpness 3", 25);
		cfg.addDefault("Villagers.Weapons.Prices.DiamondSword.Sharpness 4", 30);
		cfg.addDefault("Villagers.Weapons.Prices.DiamondSword.Sharpness 5", 35);
		cfg.addDefault("Villagers.Weapons.Prices.DiamondSword.Knockback 1", 20);
		cfg.addDefault("Villagers.Weapons.Prices.DiamondSword.Knockback 2", 25);
		cfg.addDefault("Villagers.Weapons.Prices.DiamondSword.Fireaspect 1", 30);
		cfg.addDefault("Villagers.Weapons.Prices.DiamondSword.Fireaspect 2", 35);

		cfg.addDefault("Villagers.Bows.Name", "&3Bows");
		cfg.addDefault("Villagers.Bows.NeededItemsID", 388);
		// Bow prices sit under Prices.Bows, and Infinity has no level number in its key.
		cfg.addDefault("Villagers.Bows.Prices.Bows.Power 1", 5);
		cfg.addDefault("Villagers.Bows.Prices.Bows.Power 2", 10);
		cfg.addDefault("Villagers.Bows.Prices.Bows.Power 3", 15);
		cfg.addDefault("Villagers.Bows.Prices.Bows.Power 4", 20);
		cfg.addDefault("Villagers.Bows.Prices.Bows.Power 5", 25);
		cfg.addDefault("Villagers.Bows.Prices.Bows.Punch 1", 25);
		cfg.addDefault("Villagers.Bows.Prices.Bows.Punch 2", 30);
		cfg.addDefault("Villagers.Bows.Prices.Bows.Flame 1", 35);
		cfg.addDefault("Villagers.Bows.Prices.Bows.Infinity", 64);

		cfg.addDefault("Villagers.IronArmor.Name", "&3Iron Armor");
		cfg.addDefault("Villagers.IronArmor.NeededItemsID", 388);
		// Armour prices follow Prices.<piece>.Protection N, with N from 1 to 4. The iron helmet
		// steps unevenly (2, 8, 12, 18), while the other iron pieces rise by 5 per level.
		cfg.addDefault("Villagers.IronArmor.Prices.IronHelmet.Protection 1", 2);
		cfg.addDefault("Villagers.IronArmor.Prices.IronHelmet.Protection 2", 8);
		cfg.addDefault("Villagers.IronArmor.Prices.IronHelmet.Protection 3", 12);
		cfg.addDefault("Villagers.IronArmor.Prices.IronHelmet.Protection 4", 18);
		cfg.addDefault("Villagers.IronArmor.Prices.IronChestplate.Protection 1", 10);
		cfg.addDefault("Villagers.IronArmor.Prices.IronChestplate.Protection 2", 15);
		cfg.addDefault("Villagers.IronArmor.Prices.IronChestplate.Protection 3", 20);
		cfg.addDefault("Villagers.IronArmor.Prices.IronChestplate.Protection 4", 25);
		cfg.addDefault("Villagers.IronArmor.Prices.IronLeggings.Protection 1", 8);
		cfg.addDefault("Villagers.IronArmor.Prices.IronLeggings.Protection 2", 13);
		cfg.addDefault("Villagers.IronArmor.Prices.IronLeggings.Protection 3", 18);
		cfg.addDefault("Villagers.IronArmor.Prices.IronLeggings.Protection 4", 23);
		cfg.addDefault("Villagers.IronArmor.Prices.IronBoots.Protection 1", 5);
		cfg.addDefault("Villagers.IronArmor.Prices.IronBoots.Protection 2", 10);
		cfg.addDefault("Villagers.IronArmor.Prices.IronBoots.Protection 3", 15);
		cfg.addDefault("Villagers.IronArmor.Prices.IronBoots.Protection 4", 20);

		cfg.addDefault("Villagers.DiamondArmor.Name", "&3Diamond Armor");
		cfg.addDefault("Villagers.DiamondArmor.NeededItemsID", 388);
		// Diamond armour uses the same layout, with each piece rising by 5 per level; for example,
		// the chestplate spans 25 to 40.
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondHelmet.Protection 1", 5);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondHelmet.Protection 2", 10);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondHelmet.Protection 3", 15);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondHelmet.Protection 4", 20);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondChestplate.Protection 1", 25);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondChestplate.Protection 2", 30);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondChestplate.Protection 3", 35);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondChestplate.Protection 4", 40);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondLeggings.Protection 1", 20);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondLeggings.Protection 2", 25);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondLeggings.Protection 3", 30);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondLeggings.Protection 4", 35);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondBoots.Protection 1", 10);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondBoots.Protection 2", 15);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondBoots.Protection 3", 20);
		cfg.addDefault("Villagers.DiamondArmor.Prices.DiamondBoots.Protection 4", 25);

		cfg.addDefault("Villagers.Food.Name", "&3Food");
		cfg.addDefault("Villagers.Food.NeededItemsID", 388);
		// Food, Potions and Extras put prices directly under Prices with no level, so
		// Villagers.Food.Prices.GoldenApple yields 20 once the defaults are in place.
		cfg.addDefault("Villagers.Food.Prices.CookedBeef", 2);
		cfg.addDefault("Villagers.Food.Prices.Apple", 2);
		cfg.addDefault("Villagers.Food.Prices.Bread", 2);
		cfg.addDefault("Villagers.Food.Prices.PumpkinPie", 3);
		cfg.addDefault("Villagers.Food.Prices.GoldenApple", 20);

		cfg.addDefault("Villagers.Potions.Name", "&3Potions");
		cfg.addDefault("Villagers.Potions.NeededItemsID", 388);
		cfg.addDefault("Villagers.Potions.Prices.Fireresistance", 4);
		cfg.addDefault("Villagers.Potions.Prices.Swiftness", 4);
		cfg.addDefault("Villagers.Potions.Prices.JumpBoost", 10);
		cfg.addDefault("Villagers.Potions.Prices.Regeneration", 10);
		// InstantHealth II is one key that contains a space, not a level entry.
		cfg.addDefault("Villagers.Potions.Prices.InstantHealth II", 10);
		cfg.addDefault("Villagers.Potions.Prices.Invisibility", 15);

		cfg.addDefault("Villagers.Extras.Name", "&3Extras");
		cfg.addDefault("Villagers.Extras.NeededItemsID", 388);
		cfg.addDefault("Villagers.Extras.Prices.LuckyBlock", 10);
		cfg.addDefault("Villagers.Extras.Prices.XPBottles", 5);
		cfg.addDefault("Villagers.Extras.Prices.Enderpearls", 10);
		cfg.addDefault("Villagers.Extras.Prices.Wood", 1);
		cfg.addDefault("Villagers.Extras.Prices.FishingRod", 10);

		// The copyDefaults flag is what makes the following save write the registered defaults.
		// Without it, the file would hold only values set directly.
		cfg.options().copyDefaults(true);
		saveFile();
	}
	// ------------------------------------------------------------------
}
