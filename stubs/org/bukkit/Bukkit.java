// Stand-in for the Bukkit API, not the real one: hands on the stand-in server's state.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	public static standin.Server server;

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players;
	}

	public static List<World> getWorlds() {
		return new ArrayList<>(server.worlds.values());
	}
}
