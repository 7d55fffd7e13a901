/*
 * Handles /lagg for players with nolagg.admin: no arguments prints help, clear empties every world
 * through LaggManager and broadcasts the removed-item count, info shows heap use and a
 * loaded-chunk total, and unloadChunks asks each loaded chunk to unload and reports how many did.
 */
package net.daldatec.nolagg.commands;

import net.daldatec.nolagg.utils.ChunkManager;
import net.daldatec.nolagg.utils.ConfigManager;
import net.daldatec.nolagg.utils.LaggManager;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Lagg_CMD implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// Non-player senders such as the console get no reply, and the method still returns true,
		// so Bukkit prints no usage text.
		if(sender instanceof Player) {
			Player player = (Player)sender;
			
			if(player.hasPermission("nolagg.admin")) {
				if(args.length==0) {
					player.sendMessage("§7----------------------------------");
					player.sendMessage("");
					player.sendMessage("§e/lagg clear"+" "+"§8- §7Clear the Lagg");
					player.sendMessage("§e/lagg unloadChunks"+ " " +"§8- §7unload the unused Chunks");
					player.sendMessage("§e/lagg info"+ " " +"§8- §7Show Lagg");
					player.sendMessage("");
					player.sendMessage("§7----------------------------------");
				}
				
				// Two or more arguments match no branch and produce no output.
				if(args.length==1) {
					if(args[0].equalsIgnoreCase("clear")) {
						// The same LaggManager clears every world and is then asked for getItems
						// in the broadcast.
						LaggManager lm = new LaggManager();
						for(World world : Bukkit.getWorlds()) {
							lm.clearLag(world);
						}
						for(Player all : Bukkit.getOnlinePlayers()) {
							ConfigManager cm = new ConfigManager();
							all.sendMessage(cm.getMessage("clear_msg").replace("%amount%", "" + lm.getItems()));
						}
					}
					
					if(args[0].equalsIgnoreCase("info")) {
						Runtime r = Runtime.getRuntime();
						player.sendMessage("§7----------------------------------");
						player.sendMessage("");
						// Bytes are divided by 1048576 with integer division, so figures round
						// down to whole MB. Free is max minus used: with max 1024, total 512 and
						// free 128, used shows 384 and free 640.
						player.sendMessage("§7Used RAM: §e"+(r.totalMemory()-r.freeMemory())/1048576+"MB");
						player.sendMessage("§7Free RAM: §e"+(r.maxMemory()/1048576-(r.totalMemory()-r.freeMemory())/1048576)+"MB");
						player.sendMessage("§7Max RAM: §e"+r.maxMemory()/1048576+"MB");
						player.sendMessage("§7Unused Chunks: §e"+lodetChunks());
						player.sendMessage("");
						player.sendMessage("§7----------------------------------");
					}
					// Counts the chunks that clearChunk unloaded.
					int chunks = 0;
					if(args[0].equalsIgnoreCase("unloadChunks")) {
						for(World world : Bukkit.getWorlds()) {
							for(Chunk c : world.getLoadedChunks()) {
								// clearChunk returns false for chunks already unloaded or that the
								// server refuses to unload, so those are not counted.
								ChunkManager cm = new ChunkManager();
								if(cm.clearChunk(c)) {
									chunks++;
								}
							}
						}
						ConfigManager cm = new ConfigManager();
						player.sendMessage(cm.getPrefix() + " You have cleared " + chunks + " Chunks.");
						return true;
					}
				}
			}
			else {
				ConfigManager cm = new ConfigManager();
				player.sendMessage(cm.getMessage("no_perms"));
			}
		}
		return true;
	}
	
	// Counts the loaded chunks across all worlds
	private int lodetChunks() {
		int chunks = 0;
		for(World world : Bukkit.getWorlds()) {
			for(Chunk c : world.getLoadedChunks()) {
				chunks++;
			}
		}
		return chunks;
	}

}
