package net.daldatec.nolagg.utils;

import org.bukkit.Chunk;

public class ChunkManager {
	public void clearChunk(Chunk chunk) {
		// The unload() result is not checked.
		if(chunk.isLoaded()) {
			chunk.unload();
		}
	}
}
