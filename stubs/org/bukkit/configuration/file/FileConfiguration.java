// Bukkit API stand-in
package org.bukkit.configuration.file;

import java.util.Properties;

/**
 * Parses Properties, not Bukkit's YAML.
 */
public class FileConfiguration extends Properties {

	public boolean isSet(String path){
		return containsKey(path);
	}

	public void set(String path, String value){
		setProperty(path, value);
	}

	public String getString(String path){
		return getProperty(path);
	}
}
