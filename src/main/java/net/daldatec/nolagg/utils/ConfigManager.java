/*
 * Wraps plugins/NoLagg/config.yml. Each instance loads the file when built, setStandart writes any
 * missing default keys back to disk, and getMessage and getPrefix turn stored strings into chat
 * text with & colour codes translated.
 */
package net.daldatec.nolagg.utils;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
	
	public File config = new File("plugins/NoLagg/config.yml");
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(config);
	
	
	public void setStandart() {
		cfg.options().copyDefaults(true);
		cfg.addDefault("prefix", "&6[NoLagg]");
		cfg.addDefault("clear_msg", "%prefix% %amount% Items removed!");
		cfg.addDefault("time_msg", "%prefix% All Items will be cleared in %amount% second(s)!");
		cfg.addDefault("no_perms", "&cYou dont have permissions!");
		cfg.addDefault("cler_time", 120);
		cfg.addDefault("broadcast_time", "60,20,5,4,2,1");
		try {
			cfg.save(config);
		} catch (IOException e) {

		}
	}
	
	public String getMessage(String msg) {
		String message = cfg.getString(msg);
		// Codes are translated before %prefix% is substituted, and getPrefix translates the prefix
		// itself, so both parts end up coloured.
		message = ChatColor.translateAlternateColorCodes('&', message);
		message = message.replace("%prefix%", getPrefix());
		return message;
	}
	
	public String getPrefix() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("prefix"));
	}
}
