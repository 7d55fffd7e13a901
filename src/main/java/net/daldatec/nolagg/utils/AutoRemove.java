/*
 * Runs a once-per-second countdown that broadcasts the seconds left at configured points. At zero
 * it clears every world through LaggManager, broadcasts the removed-item count and restarts from
 * the configured time. The remaining seconds live in the time field, which the scheduled task
 * changes.
 */
package net.daldatec.nolagg.utils;

import net.daldatec.nolagg.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class AutoRemove {
	
	ConfigManager cm = new ConfigManager();
	int scheduler;
	/**
	 * Read once at construction, so the config must already hold cler_time.
	 */
	private int time = this.cm.cfg.getInt("cler_time");
    private Main plugin;

    public AutoRemove(Main plugin) {
        this.plugin = plugin;
    }
    
    // Whether the remaining seconds are listed in the broadcast_time setting
    private boolean send(int number) {
    	// Entries are integers, spaces around them allowed
    	String[] numbers = cm.getMessage("broadcast_time").split(",");
    	
    	for(String string : numbers) {
    		int num = Integer.parseInt(string.trim());
        	if(number == num) {
        		return true;
        	}
    	}
    	
    	return false;
    }
	
	public void start() {
		// Runs on the main server thread after a 20-tick delay, then every 20 ticks.
		this.scheduler = Bukkit.getScheduler().scheduleSyncRepeatingTask(this.plugin, new Runnable() {
            @Override
            public void run() {
            	// Decrementing before the checks means that with cler_time 120 the first tick
            	// shows 119 and the clear lands on the 120th tick.
            	time = time - 1;
            	
            	LaggManager lm = new LaggManager();
            	
            	if(send(time)) {
            		for(Player all : Bukkit.getOnlinePlayers()) {
                		all.sendMessage(cm.getMessage("time_msg").replace("%amount%", "" + time));
                	}
            	}
            	
            	if(time == 0) {
                	for(World world : Bukkit.getWorlds()) {
        				lm.clearLag(world);
        			}
                	
                	for(Player all : Bukkit.getOnlinePlayers()) {
                		all.sendMessage(cm.getMessage("clear_msg").replace("%amount%", "" + lm.getItems()));
                	}
                	
                	time = cm.cfg.getInt("cler_time");
            	}

            }
        }, 20, 20);
    }
	
	
}
