/*
 * Each test loads the compiled plugin into StandInServer, types a scripted player session, and
 * matches the printed output with regular expressions. The one static Logger is shared by every
 * test: its parent handlers are switched off, and one test briefly adds its own handler to capture
 * the plugin's log messages. Each play call loads and enables a fresh plugin. The session ends at
 * "stop" or at the end of input, and then the plugin is disabled.
 */
package me.testplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

public class SpongeEnchanterTest
{
	/** The plugin's logger, kept here so that the hundreds of plugins these tests load log to it quietly. */
	private static final Logger minecraft = Logger.getLogger("Minecraft");

	static {
		minecraft.setUseParentHandlers(false);
	}

	/** Loads the plugin from target/classes as the stand-in server does, types the lines, and returns what it printed. */
	private static String play(String... lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The lines are joined with newlines into one input. Output is read back as UTF-8, so the
		// § colour codes survive for the regexes.
		StandInServer.run(StandInServer.load(new File("target/classes")), new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	@Test
	public void logsEnableAndDisableWithNameAndVersion() throws Exception
	{
		final List<String> logged = new ArrayList<String>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) { logged.add(record.getMessage()); }
			public void flush() {}
			public void close() {}
		};
		minecraft.addHandler(handler);
		play("stop");
		// The handler comes off right after the session, so later tests' log messages never reach
		// this list.
		minecraft.removeHandler(handler);
		// "stop" ends the session at once, so only the enable and disable messages are expected,
		// in that order.
		assertEquals(Arrays.asList("SpongeEnchanterVersion 1.0 has been enabled!", "SpongeEnchanter has been disabled!"), logged);
	}

	@Test
	public void spongehelpSaysHowToEnchant() throws Exception
	{
		String out = play("/spongehelp");
		// (?s) lets .* span lines, and \R matches any line break. The final \R means step 5 must
		// be the last thing printed.
		assertTrue(out, out.matches("(?s).*How To Enchant.*1\\. \u00A79Place a sponge.*3\\. \u00A79Type /sponge\\..*5\\. \u00A79Profit!!!\\R"));
	}

	@Test
	public void spongeTradesTheSpongeForOneEnchantmentOfTheHeldItemsKind() throws Exception
	{
		// The trailing "|" lets each kind append its own alternatives, such as
		// "LOOT_BONUS_BLOCKS=[12]".
		String tool = "DIG_SPEED=[1-5]|DURABILITY=[1-3]|";
		String armor = "PROTECTION_FIRE=[1-4]|PROTECTION_ENVIRONMENTAL=[1-4]|PROTECTION_PROJECTILE=[1-4]|PROTECTION_EXPLOSIONS=[1-4]";
		String[][] kinds = {
			{"STONE_AXE", "axe", tool + "LOOT_BONUS_BLOCKS=[12]"},
			{"IRON_PICKAXE", "pickaxe", tool + "SILK_TOUCH=1"},
			{"GOLD_SPADE", "shovel", tool + "SILK_TOUCH=1"},
			{"WOOD_SWORD", "sword", "DAMAGE_ALL=[1-5]|DAMAGE_UNDEAD=[1-4]|KNOCKBACK=[12]|FIRE_ASPECT=[12]"},
			{"BOW", "bow", "ARROW_FIRE=1|ARROW_KNOCKBACK=[12]|ARROW_DAMAGE=[1-5]"},
			{"DIAMOND_HELMET", "armor", "OXYGEN=[1-3]|" + armor},
			{"CHAINMAIL_LEGGINGS", "armor", armor},
		};
		for (String[] kind : kinds) {
			// Each try draws one enchantment at random: enough tries reach every one of a kind's list.
			for (int i = 0; i < 60; i++) {
				// give fills the first free slot, so the tool lands in slot 0 and becomes the held
				// item, and the sponge goes to slot 1.
				String out = play("give " + kind[0], "give SPONGE", "/sponge", "inventory");
				// The inventory must list only the item with exactly one enchantment, so the
				// sponge must be gone. For example, "DIG_SPEED=3" matches "DIG_SPEED=[1-5]".
				assertTrue(out, out.matches("(?s).*Congrats! You have successfully enchanted your " + kind[1] + "!\\R" + kind[0] + " x1 \\{(" + kind[2] + ")\\}\\R"));
			}
		}
	}

	@Test
	public void spongeRefusesTwoSpongesNoSpongeItemsOfNoKindAndTheConsole() throws Exception
	{
		String out = play("give IRON_AXE", "give SPONGE 2", "/sponge", "inventory");
		// The refusal leaves both stacks unchanged: the axe stays unenchanted and the sponges stay
		// at two.
		assertTrue(out, out.matches("(?s).*Please have only one sponge in your inventory\\.\\RIRON_AXE x1\\RSPONGE x2\\R"));
		out = play("give IRON_AXE", "/sponge");
		assertTrue(out, out.matches("(?s).*Please have one sponge in your inventory\\..*do: /spongehelp for more information!\\R"));
		out = play("give SPONGE", "/sponge", "inventory");
		// The lone sponge sits in slot 0, so the held item is the sponge itself.
		assertTrue(out, out.matches("(?s).*Sorry, but that item can't be enchanted\\.\\RSPONGE x1\\R"));
		// The server console, or a command block, is a sender that is no player.
		final List<String> told = new ArrayList<String>();
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) { told.add(message); }
		};
		// run only ever passes its own Player, so onCommand is called directly with a non-player
		// sender, and false is expected.
		assertEquals(false, StandInServer.load(new File("target/classes")).onCommand(console, new Command(), "sponge", new String[0]));
		assertEquals(Arrays.asList("\u00A7a(Sponge Enchanter) \u00A79Only a player can use this command."), told);
	}
}
