/*
 * Bukkit plugin that trades a single sponge for one random enchantment on the item in the player's
 * hand. Enabling and disabling only log a line through a named JDK logger. onCommand handles two
 * labels: "sponge" checks the sponge count, picks an enchantment table by the held item's
 * material, applies one randomly chosen entry at a random level and then takes the sponge, while
 * "spongehelp" prints the steps. Nothing is kept between calls, since each command builds its own
 * Random and reads the inventory afresh.
 */
package me.testplugin;

import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class testplugin extends JavaPlugin
{

	/**
	 * Logger.getLogger returns the same instance for the same name, so any code asking for
	 * "Minecraft" writes to this logger too.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
    public static testplugin plugin;

	@Override
	public void onDisable()
	{
		// The name comes from the plugin description (its plugin.yml), so renaming it there
		// changes this log line.
		PluginDescriptionFile pdfFile = this.getDescription();
    	this.logger.info(pdfFile.getName()  + " has been disabled!");
	}

	@Override
	public void onEnable()
	{
		// Name and version are both read from the description loaded when the plugin starts.
		PluginDescriptionFile pdfFile = this.getDescription();
    	this.logger.info(pdfFile.getName() + "Version " + pdfFile.getVersion() + " has been enabled!" );
    }
	
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		// A console or command block has no inventory or held item, so it is turned away before
		// the cast below; returning false lets Bukkit answer with the command's usage text.
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "Only a player can use this command.");
			return false;
		}
		Player player = (Player) sender;
		// The held stack is read once here, and its material decides which enchantment table
		// applies.
		ItemStack held =  player.getItemInHand();
		PlayerInventory inv =  player.getInventory();
		// A fresh generator is made per command, and every roll below is drawn up front, even for
		// spongehelp or when no item matches, so the drawn values never depend on which branch
		// runs.
		Random randomGenerator = new Random();
		
		// Table indices come from nextInt(n), which yields 0 to n-1. Tools and bows choose among 3
		// entries, swords and body armour among 4, and helmets among 5, each entry with equal
		// chance.
		int randomtoolenchantment = randomGenerator.nextInt(3);
		int randomswordenchantment = randomGenerator.nextInt(4);
		int randomhelmetenchantment = randomGenerator.nextInt(5);
		int randomchestandlegenchantment = randomGenerator.nextInt(4);
		
		int efficiencylvl = randomGenerator.nextInt(5) + 1;
		int unbreakinglvl = randomGenerator.nextInt(3) + 1;
		int fortunelvl = randomGenerator.nextInt(2) + 1;
		int punchlvl = randomGenerator.nextInt(2) + 1;
		int powerlvl = randomGenerator.nextInt(5) + 1;
		int sharpnesslvl = randomGenerator.nextInt(5) + 1;
		int smitelvl = randomGenerator.nextInt(4) + 1;
		int knockbacklvl = randomGenerator.nextInt(2) + 1;
		int fireaspectlvl = randomGenerator.nextInt(2) + 1;
		int respirationlvl = randomGenerator.nextInt(3) + 1;
		int fireprotectionlvl = randomGenerator.nextInt(4) + 1;
		int protectionlvl = randomGenerator.nextInt(4) + 1;
		int projectileprotectionlvl = randomGenerator.nextInt(4) + 1;
		int blastprotectionlvl = randomGenerator.nextInt(4) + 1;	
		
		
    	// The label is matched case-insensitively, so /SPONGE and /sponge behave alike.
    	if(commandLabel.equalsIgnoreCase("sponge")){
            // contains(Material, amount) asks for at least that many in total across all stacks,
            // so two sponges in separate slots also trigger this refusal.
            if(inv.contains(Material.SPONGE, 2)){
            	player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "Please have only one sponge in your inventory.");
            	return false;
            }else{
            	// Because two or more were ruled out above, this holds only when the player has
            	// exactly one sponge.
            	if(inv.contains(Material.SPONGE, 1)){
            		// Axes from wood to diamond use the tool roll: 0 gives Efficiency 1-5, 1 gives
            		// Unbreaking 1-3, and 2 gives Fortune 1-2.
            		if((held.getType() == Material.WOOD_AXE) || (held.getType() == Material.STONE_AXE) || (held.getType() == Material.IRON_AXE) || (held.getType() == Material.GOLD_AXE) || (held.getType() == Material.DIAMOND_AXE)){
            			if(randomtoolenchantment == 0){
           					held.addEnchantment(Enchantment.DIG_SPEED, efficiencylvl);
        				}else if (randomtoolenchantment == 1){
           					held.addEnchantment(Enchantment.DURABILITY, unbreakinglvl);
        				}else if (randomtoolenchantment == 2){
           					held.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, fortunelvl);
        				}else {
           					player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "If you see this command please tell an admin. No, you are not in trouble.");
        				}
            			player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "Congrats! You have successfully enchanted your axe!");
                        // The sponge is taken only after the enchantment and message, and only in
                        // a branch that matched an item, so an unsupported item keeps it.
                        // remove(Material) clears every sponge stack, which here is the single
                        // sponge confirmed above.
                        player.getInventory().remove(Material.SPONGE);
            		}else if((held.getType() == Material.WOOD_PICKAXE) || (held.getType() == Material.STONE_PICKAXE) || (held.getType() == Material.IRON_PICKAXE) || (held.getType() == Material.GOLD_PICKAXE) || (held.getType() == Material.DIAMOND_PICKAXE)){
            			if(randomtoolenchantment == 0){
           					held.addEnchantment(Enchantment.DIG_SPEED, efficiencylvl);
        				}else if (randomtoolenchantment == 1){
           					held.addEnchantment(Enchantment.DURABILITY, unbreakinglvl);
        				}else if (randomtoolenchantment == 2){
           					held.addEnchantment(Enchantment.SILK_TOUCH, 1);
        				}else {
           					player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "If you see this command please tell an admin. No, you are not in trouble.");
        				}
            			player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "Congrats! You have successfully enchanted your pickaxe!");
                        player.getInventory().remove(Material.SPONGE);
            		}else if((held.getType() == Material.WOOD_SPADE) || (held.getType() == Material.STONE_SPADE) || (held.getType() == Material.IRON_SPADE) || (held.getType() == Material.GOLD_SPADE) || (held.getType() == Material.DIAMOND_SPADE)){
            			if(randomtoolenchantment == 0){
           					held.addEnchantment(Enchantment.DIG_SPEED, efficiencylvl);
        				}else if (randomtoolenchantment == 1){
           					held.addEnchantment(Enchantment.DURABILITY, unbreakinglvl);
        				}else if (randomtoolenchantment == 2){
           					held.addEnchantment(Enchantment.SILK_TOUCH, 1);
        				}else {
           					player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "If you see this command please tell an admin. No, you are not in trouble.");
        				}
            			player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "Congrats! You have successfully enchanted your shovel!");
                        player.getInventory().remove(Material.SPONGE);
            		}else if((held.getType() == Material.WOOD_SWORD) || (held.getType() == Material.STONE_SWORD) || (held.getType() == Material.IRON_SWORD) || (held.getType() == Material.GOLD_SWORD) || (held.getType() == Material.DIAMOND_SWORD)){
            			if(randomswordenchantment == 0){
           					held.addEnchantment(Enchantment.DAMAGE_ALL, sharpnesslvl);
        				}else if (randomswordenchantment == 1){
           					held.addEnchantment(Enchantment.DAMAGE_UNDEAD, smitelvl);
        				}else if (randomswordenchantment == 2){
           					held.addEnchantment(Enchantment.KNOCKBACK, knockbacklvl);
        				}else if (randomswordenchantment == 3){
           					held.addEnchantment(Enchantment.FIRE_ASPECT, fireaspectlvl);
        				}else {
           					player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "If you see this command please tell an admin. No, you are not in trouble.");
        				}
            			player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "Congrats! You have successfully enchanted your sword!");
                        player.getInventory().remove(Material.SPONGE);
            		}else if((held.getType() == Material.BOW)){
            			if(randomtoolenchantment == 0){
           					held.addEnchantment(Enchantment.ARROW_FIRE, 1);
        				}else if (randomtoolenchantment == 1){
           					held.addEnchantment(Enchantment.ARROW_KNOCKBACK, punchlvl);
        				}else if (randomtoolenchantment == 2){
           					held.addEnchantment(Enchantment.ARROW_DAMAGE, powerlvl);
        				}else {
           					player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "If you see this command please tell an admin. No, you are not in trouble.");
        				}
            			player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "Congrats! You have successfully enchanted your bow!");
                        player.getInventory().remove(Material.SPONGE);
            		}else if((held.getType() == Material.LEATHER_HELMET) || (held.getType() == Material.IRON_HELMET) || (held.getType() == Material.GOLD_HELMET) || (held.getType() == Material.DIAMOND_HELMET)){
            			if(randomhelmetenchantment == 0){
           					held.addEnchantment(Enchantment.OXYGEN, respirationlvl);
        				}else if (randomhelmetenchantment == 1){
           					held.addEnchantment(Enchantment.PROTECTION_FIRE, fireprotectionlvl);
        				}else if (randomhelmetenchantment == 2){
           					held.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, protectionlvl);
        				}else if (randomhelmetenchantment == 3){
           					held.addEnchantment(Enchantment.PROTECTION_PROJECTILE, projectileprotectionlvl);
        				}else if (randomhelmetenchantment == 4){
           					held.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, blastprotectionlvl);
        				}else {
           					player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "If you see this command please tell an admin. No, you are not in trouble.");
        				}
            			player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "Congrats! You have successfully enchanted your armor!");
                        player.getInventory().remove(Material.SPONGE);
            		}else if((held.getType() == Material.LEATHER_CHESTPLATE) || (held.getType() == Material.LEATHER_LEGGINGS) || (held.getType() == Material.IRON_LEGGINGS) || (held.getType() == Material.IRON_CHESTPLATE) || (held.getType() == Material.GOLD_CHESTPLATE) || (held.getType() == Material.GOLD_LEGGINGS) || (held.getType() == Material.DIAMOND_LEGGINGS) || (held.getType() == Material.DIAMOND_CHESTPLATE) || (held.getType() == Material.LEATHER_BOOTS) || (held.getType() == Material.IRON_BOOTS) || (held.getType() == Material.GOLD_BOOTS) || (held.getType() == Material.DIAMOND_BOOTS) || (held.getType() == Material.CHAINMAIL_BOOTS) || (held.getType() == Material.CHAINMAIL_CHESTPLATE) || (held.getType() == Material.CHAINMAIL_HELMET) || (held.getType() == Material.CHAINMAIL_LEGGINGS)){
            			if(randomchestandlegenchantment == 0){
           					held.addEnchantment(Enchantment.PROTECTION_FIRE, fireprotectionlvl);
        				}else if (randomchestandlegenchantment == 1){
           					held.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, protectionlvl);
        				}else if (randomchestandlegenchantment == 2){
           					held.addEnchantment(Enchantment.PROTECTION_PROJECTILE, projectileprotectionlvl);
        				}else if (randomchestandlegenchantment == 3){
           					held.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, blastprotectionlvl);
        				}else {
           					player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "If you see this command please tell an admin. No, you are not in trouble.");
        				}
            			player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "Congrats! You have successfully enchanted your armor!");
                        player.getInventory().remove(Material.SPONGE);
            		}else{
            			player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "Sorry, but that item can't be enchanted.");
            		}                 	
            	}else if(inv.contains(Material.SPONGE, 0)){
            		player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "Please have one sponge in your inventory.");
            		player.sendMessage(ChatColor.GREEN + "(Sponge Enchanter) " + ChatColor.BLUE + "do: /spongehelp for more information!");
                	return false;
            	} 
            }    
        }
        // This is tested separately from the sponge block, but a label cannot equal both strings,
        // so at most one block runs per call.
        if(commandLabel.equalsIgnoreCase("spongehelp")){
        	player.sendMessage(ChatColor.GREEN + "     ~~~~~~~~~~~~~ How To Enchant ~~~~~~~~~~~~~");
        	player.sendMessage(ChatColor.GREEN + "1. " + ChatColor.BLUE + "Place a sponge in your inventory.");
        	player.sendMessage(ChatColor.GREEN + "2. " + ChatColor.BLUE + "Hold the item you want to enchant in your hand.");
        	player.sendMessage(ChatColor.GREEN + "3. " + ChatColor.BLUE + "Type /sponge.");
        	player.sendMessage(ChatColor.GREEN + "4. " + ChatColor.BLUE + "Watch that magic work baby.");
        	player.sendMessage(ChatColor.GREEN + "5. " + ChatColor.BLUE + "Profit!!!");
        }
		// This is reached after an enchantment, an unsupported item or the help text, so every
		// exit of this method returns false.
		return false;
            
     }
}
