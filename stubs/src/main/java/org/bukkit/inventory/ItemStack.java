// Stand-in for the Bukkit API: a stack of items by numeric id.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final int type;
	private final int amount;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(int type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(int type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
	}

	public int getTypeId() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}
}
