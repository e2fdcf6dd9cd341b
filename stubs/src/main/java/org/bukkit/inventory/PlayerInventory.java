// Stand-in for the Bukkit API: 36 slots and four armour pieces.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class PlayerInventory {

	private final ItemStack[] contents = new ItemStack[36];
	private ItemStack helmet, chestplate, leggings, boots;

	public ItemStack[] getContents() {
		return contents;
	}

	public ItemStack getItem(int index) {
		return contents[index];
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item;
	}

	/**
	 * Each stack takes the first empty slot whole and never merges into a matching partial stack,
	 * as Bukkit's addItem does.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot < 0) {
				left.put(i, items[i]);
			} else {
				contents[slot] = items[i];
			}
		}
		return left;
	}

	public void clear() {
		Arrays.fill(contents, null);
		helmet = chestplate = leggings = boots = null;
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public void setChestplate(ItemStack chestplate) {
		this.chestplate = chestplate;
	}

	public void setLeggings(ItemStack leggings) {
		this.leggings = leggings;
	}

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
	}
}
