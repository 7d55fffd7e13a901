// Stand-in for the Bukkit API, not the real one.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.command.CommandSender;

/**
 * Prints messages to standard output, and unlike Bukkit, grants only the permissions in the given
 * set, with no defaults.
 */
public class Player extends CommandSender {
	public final String name;
	private final Set<String> permissions;

	public Player(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
