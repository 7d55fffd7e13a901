// Stand-in for the Bukkit API, not the real one: as it is, the console, which holds every permission.
package org.bukkit.command;

public class CommandSender {
	public void sendMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Always true here; in Bukkit the sender's own permissions decide.
	 */
	public boolean hasPermission(String permission) {
		return true;
	}
}
