// Stand-in for the Bukkit API, not the real one: a chunk is loaded while its world lists it; one in use won't unload.
package org.bukkit;

public class Chunk {
	private final World world;
	public boolean inUse;

	public Chunk(World world) {
		this.world = world;
		world.chunks.add(this);
	}

	public boolean isLoaded() {
		return world.chunks.contains(this);
	}

	public boolean unload() {
		return !inUse && world.chunks.remove(this);
	}
}
