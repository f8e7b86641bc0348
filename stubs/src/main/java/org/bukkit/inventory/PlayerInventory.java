// Stand-in for the Bukkit API, not the real one: a player's inventory, as the plugin calls it.
package org.bukkit.inventory;

import org.bukkit.Material;

public interface PlayerInventory
{
	boolean contains(Material type, int amount);

	void remove(Material type);
}
