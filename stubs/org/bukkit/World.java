// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public class World {
	public final List<Chunk> chunks = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();

	public Chunk[] getLoadedChunks() {
		return chunks.toArray(new Chunk[0]);
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}
}
