/*
 * Keeps one running total of items removed over every clearLag call and world; nothing here resets
 * it, so getItems only grows.
 */
package net.daldatec.nolagg.utils;

import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;

public class LaggManager {
	private int items = 0;
	
	// Removes the dropped items of a world and adds them to this instance's count
	public void clearLag(World world) {
		for(Entity entity : world.getEntities()) {
			if(entity instanceof Item) {
				entity.remove();
				items++;
			}
		}
	}
	
	public int getItems() {
		return items;
	}
}
