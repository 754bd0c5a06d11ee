// Bukkit server stand-in
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself, whereas Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager(){
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}

	public Logger getLogger(){
		return Logger.getGlobal();
	}

	public static void main(String[] args) throws Exception {
		Properties description = new Properties();
		description.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		Server server = new Server();
		plugin.init(server, new File("plugins", description.getProperty("name")));
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while(input.hasNextLine()){
			String[] words = input.nextLine().split(" ");
			if(words[0].equals("join")){
				PlayerJoinEvent event = () -> new Player(words[1], words[2]);
				for(Listener listener : server.listeners){
					for(Method method : listener.getClass().getMethods()){
						if(method.isAnnotationPresent(EventHandler.class)){
							// Every @EventHandler method gets the join event whatever its
							// parameter type, unlike Bukkit, which matches handlers by event
							// class.
							method.invoke(listener, event);
						}
					}
				}
			}else{
				plugin.onCommand(words[0].equals("console") ? System.out::println : new Player(words[0], null),
						() -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
