/*
 * Plugin entry point: binds /lagg to Lagg_CMD, saves the default config, then starts the
 * AutoRemove countdown, which needs the saved cler_time when it is constructed.
 */
package net.daldatec.nolagg.main;

import net.daldatec.nolagg.commands.Lagg_CMD;
import net.daldatec.nolagg.utils.AutoRemove;
import net.daldatec.nolagg.utils.ConfigManager;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Main plugin;
	
	@Override
	public void onEnable() {
		plugin = this;
		
		registerCommands();
		ConfigManager cm = new ConfigManager();
		cm.setStandart();
		AutoRemove ar = new AutoRemove(this);
		ar.start();
	}
	
	private void registerCommands() {
		getCommand("lagg").setExecutor(new Lagg_CMD());
	}
}
