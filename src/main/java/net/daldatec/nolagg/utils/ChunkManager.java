package net.daldatec.nolagg.utils;

import org.bukkit.Chunk;

public class ChunkManager {
	// Whether the chunk was unloaded
	public boolean clearChunk(Chunk chunk) {
		if(chunk.isLoaded()) {
			return chunk.unload();
		}
		return false;
	}
}
