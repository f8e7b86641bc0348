// Stand-in for a Minecraft server, not the real one: loads one plugin from its jar or class folder,
// enables it, and lets one player type lines on standard input until "stop" or the end of input.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;

public class StandInServer
{
	public static void main(String[] args) throws Exception
	{
		run(load(new File(args[0])), new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	/** Loads the plugin that the plugin.yml in this jar or class folder names, and enables it. */
	public static JavaPlugin load(File file) throws Exception
	{
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, StandInServer.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.description = description;
		plugin.onEnable();
		return plugin;
	}

	/** Reads one player's lines: give MATERIAL [amount], inventory, /command args..., stop. */
	public static void run(JavaPlugin plugin, BufferedReader in, final PrintStream out) throws IOException
	{
		final ItemStack[] slots = new ItemStack[36];
		final PlayerInventory inventory = new PlayerInventory() {
			public boolean contains(Material type, int amount) {
				int total = 0;
				for (ItemStack stack : slots) {
					if (stack != null && stack.getType() == type) total += stack.getAmount();
				}
				return total >= amount;
			}

			public void remove(Material type) {
				for (int i = 0; i < slots.length; i++) {
					if (slots[i] != null && slots[i].getType() == type) slots[i] = null;
				}
			}
		};
		Player player = new Player() {
			public ItemStack getItemInHand() {
				return slots[0] != null ? slots[0] : new ItemStack(Material.AIR, 0);
			}

			public PlayerInventory getInventory() {
				return inventory;
			}

			public void sendMessage(String message) {
				out.println(message);
			}
		};
		for (String line; (line = in.readLine()) != null && !(line = line.trim()).equals("stop"); ) {
			String[] words = line.split("\\s+");
			if (words[0].equals("give")) {
				try {
					ItemStack stack = new ItemStack(Material.valueOf(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1);
					int free = Arrays.asList(slots).indexOf(null);
					if (free >= 0) slots[free] = stack;
				} catch (RuntimeException e) {
					out.println("Usage: give MATERIAL [amount], with a known MATERIAL");
				}
			} else if (words[0].equals("inventory")) {
				for (ItemStack stack : slots) {
					if (stack != null) out.println(stack);
				}
			} else if (words[0].startsWith("/") && plugin.description.getCommands().containsKey(words[0].substring(1).toLowerCase())) {
				plugin.onCommand(player, new Command(), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			} else if (!line.isEmpty()) {
				out.println("Unknown command: " + line);
			}
		}
		plugin.onDisable();
	}
}
