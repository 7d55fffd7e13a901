// Stand-in for the Bukkit API, not the real one: runs its tasks on the ticks the server gives it.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private record Task(Runnable run, long first, long period) {}

	private final List<Task> tasks = new ArrayList<>();
	private long now;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, now + delay, period));
		return tasks.size();
	}

	public void tick() {
		now++;
		for (Task t : new ArrayList<>(tasks)) {
			if (now >= t.first && (now - t.first) % t.period == 0) {
				t.run.run();
			}
		}
	}
}
