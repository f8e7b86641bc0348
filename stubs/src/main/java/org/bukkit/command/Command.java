// Stand-in for the Bukkit API, not the real one: a command that a plugin.yml lists.
package org.bukkit.command;

/**
 * Empty here, unlike Bukkit's Command, which carries a name and more.
 */
public class Command
{
}
