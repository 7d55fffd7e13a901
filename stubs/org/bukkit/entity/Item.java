// Stand-in for the Bukkit API, not the real one: a dropped item.
package org.bukkit.entity;

import org.bukkit.World;

public class Item extends Entity {
	public Item(World world) {
		super(world);
	}
}
