// Stand-in for the Bukkit API, not the real one: a command declared in plugin.yml.
package org.bukkit.command;

public class Command {
	public CommandExecutor executor;

	/**
	 * In Bukkit, setExecutor belongs to PluginCommand, which getCommand returns.
	 */
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
