// Stand-in for the Bukkit API, not the real one: a stack of items with its enchantments.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack
{
	private final Material type;
	private final int amount;
	private final Map<Enchantment, Integer> enchantments = new EnumMap<Enchantment, Integer>(Enchantment.class);

	public ItemStack(Material type, int amount)
	{
		this.type = type;
		this.amount = amount;
	}

	public Material getType()
	{
		return type;
	}

	public int getAmount()
	{
		return amount;
	}

	public void addEnchantment(Enchantment enchantment, int level)
	{
		enchantments.put(enchantment, level);
	}

	@Override
	public String toString()
	{
		return type + " x" + amount + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
