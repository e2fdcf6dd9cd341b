// Stand-in for the Bukkit API: an item's meta data, which the plug-in only reads and sets back.
package org.bukkit.inventory.meta;

public class ItemMeta {
}
