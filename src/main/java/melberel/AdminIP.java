/*
 * Ties player names to IP addresses kept in the plugin config and kicks a joining player whose
 * address differs from the stored one. The ip command edits that config through its set, get,
 * change and reload subcommands. Each player name is a top-level key and its string value is the
 * address. Console and player senders run identical branches. The join listener reads the same
 * keys, so a set or change applies from the player's next join.
 */
package melberel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class AdminIP  extends JavaPlugin implements Listener {

	@Override
	public void onEnable(){
		// Registering this instance as a listener is what routes PlayerJoinEvent to onPlayerLogin.
		getServer().getPluginManager().registerEvents( this, this);
	    // saveDefaultConfig writes the bundled config.yml only when none exists yet, so stored
	    // addresses persist across restarts.
	    saveDefaultConfig();
	}
	 @Override
	 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){


		 //IP Command

		 if (cmd.getName().equalsIgnoreCase("ip")){

			 //Console Usage
			 if (!(sender instanceof Player)) {

				 // Because && binds tighter than ||, the minimum length (2 for get, 3 otherwise)
				 // is enforced only for set, get or change, and short-circuiting reads args[0]
				 // only once args is non-empty; "set Steve" has length 2 < 3 and is rejected,
				 // while "reload" passes.
				 if(args.length == 0 || args.length > 4 || args.length < (args[0].equalsIgnoreCase("get") ? 2 : 3) && args[0].matches("(?i)set|get|change")){
					 sender.sendMessage("Argument error.");
					 return true;
				 }

				//SET
				if(args[0].equalsIgnoreCase("set")){

					// Set never overwrites an existing entry; change replaces one.
					if(getConfig().isSet(args[1])){
						sender.sendMessage("Already been set.");

						return true;
					}
					// No return follows, but the later subcommand tests don't match, so control
					// reaches the final return true.
					getConfig().set(args[1], args[2]);
					saveConfig();
				}

				//GET
				if(args[0].equalsIgnoreCase("get")){
					// When the name has no entry, get sends nothing and the method still returns
					// true.
					if(getConfig().isSet(args[1])){
						sender.sendMessage(args[1] + ": " + getConfig().getString(args[1]));
						return true;
					}
				}

				//CHANGE
				if(args[0].equalsIgnoreCase("change")){
					if(getConfig().isSet(args[1])){
						getConfig().set(args[1], args[2]);
						saveConfig();
						return true;
					}else{
						sender.sendMessage("Hasnt been set yet.");
						return true;
					}
				}

				//RELOAD
				if(args[0].equalsIgnoreCase("reload")){
					// reloadConfig re-reads the file on disk, replacing the in-memory config.
					reloadConfig();
					return true;
				}

			 }
			 //Player Usage

			 if (sender instanceof Player) {

				 if(args.length == 0 || args.length > 4 || args.length < (args[0].equalsIgnoreCase("get") ? 2 : 3) && args[0].matches("(?i)set|get|change")){
					 sender.sendMessage("Argument error.");
					 return true;
				 }

				//SET
				if(args[0].equalsIgnoreCase("set")){

					if(getConfig().isSet(args[1])){
						sender.sendMessage("Already been set.");

						return true;
					}
					getConfig().set(args[1], args[2]);
					saveConfig();
				}

				//GET
				if(args[0].equalsIgnoreCase("get")){
					if(getConfig().isSet(args[1])){
						sender.sendMessage(args[1] + ": " + getConfig().getString(args[1]));
						return true;
					}
				}

				//CHANGE
				if(args[0].equalsIgnoreCase("change")){
					if(getConfig().isSet(args[1])){
						getConfig().set(args[1], args[2]);
						saveConfig();
						return true;
					}else{
						sender.sendMessage("Hasnt been set yet.");
						return true;
					}
				}

				//RELOAD
				if(args[0].equalsIgnoreCase("reload")){
					reloadConfig();
					return true;
				}

			 }

			 // Returning true for any ip invocation stops Bukkit from printing the command's usage
			 // text.
			 return true;
		 }
		return false;
	}

	@EventHandler
	public void onPlayerLogin(PlayerJoinEvent event){
		String name = event.getPlayer().getName();
		// getHostString gives the address text without a reverse DNS lookup, and the stored value
		// is compared against it ignoring case.
		String address = event.getPlayer().getAddress().getHostString();

		// Kick players whose stored address does not match the one they joined from
		if(getConfig().isSet(event.getPlayer().getName()) && !getConfig().getString(name).equalsIgnoreCase(address)){
			event.getPlayer().kickPlayer(getConfig().getString("KickMessage"));
			getServer().getLogger().info("Player tryed to connect with IP " + address + " but should be connecting with " + getConfig().getString(name));
		}
	}

}
