// Bukkit API stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private Server server;
	private File configFile;
	private FileConfiguration config;

	public void init(Server server, File dataFolder){
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
	}

	public Server getServer(){
		return server;
	}

	public FileConfiguration getConfig(){
		if(config == null){
			reloadConfig();
		}
		return config;
	}

	public void saveDefaultConfig(){
		configFile.getParentFile().mkdirs();
		try{
			if(!configFile.exists()){
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig(){
		config = new FileConfiguration();
		// Throws if the file is missing, whereas Bukkit's reloadConfig yields an empty
		// configuration instead.
		try(Reader reader = new FileReader(configFile)){
			config.load(reader);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig(){
		try(PrintWriter writer = new PrintWriter(configFile)){
			config.forEach((key, value) -> writer.println(key + ": " + value));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable(){
	}

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
