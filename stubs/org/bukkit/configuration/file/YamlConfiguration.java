// Stand-in for the Bukkit API, not the real one.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = new FileReader(file)) {
			Map<String, Object> read = new Yaml().load(in);
			if (read != null) {
				config.values.putAll(read);
			}
		} catch (IOException e) {
			// A missing file gives an empty configuration
		}
		return config;
	}
}
