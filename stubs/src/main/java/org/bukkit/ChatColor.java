// Stand-in for the Bukkit API, not the real one: the chat colour codes the plugin sends.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Only two of Bukkit's colours; the real enum has all sixteen and the formats.
	 */
	GREEN('a'), BLUE('9');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00A7" + code;
	}
}
