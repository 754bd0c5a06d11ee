// Bukkit API stand-in
package org.bukkit.entity;

import java.net.InetSocketAddress;
import org.bukkit.command.CommandSender;

public record Player(String name, String address) implements CommandSender {

	public String getName(){
		return name;
	}

	public InetSocketAddress getAddress(){
		// Port is always 0, unlike Bukkit's real address.
		return InetSocketAddress.createUnresolved(address, 0);
	}

	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}

	public void kickPlayer(String message){
		System.out.println(name + " kicked: " + message);
	}
}
