// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names and runs typed commands.
package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer implements Server, CommandSender {
	public final List<String> messages = new ArrayList<>();
	public final List<Player> online = new ArrayList<>();
	private final List<String> commands = new ArrayList<>();
	private final JavaPlugin plugin;

	public ConsoleServer(String... players) throws Exception {
		Bukkit.setServer(this);
		String main = null;
		boolean inCommands = false;
		for(String line : new String(getClass().getResourceAsStream("/plugin.yml").readAllBytes(), "UTF-8").split("\n")){
			if(line.startsWith("main:")){
				main = line.substring(5).trim();
			} else if(!line.startsWith(" ")){
				inCommands = line.startsWith("commands:");
			} else if(inCommands && line.matches("  \\S+:\\s*")){
				commands.add(line.trim().replace(":", ""));
			}
		}
		Class<?> mainClass = Class.forName(main);
		plugin = (JavaPlugin) mainClass.getDeclaredConstructor().newInstance();
		plugin.setFile(new File(mainClass.getProtectionDomain().getCodeSource().getLocation().toURI()));
		plugin.onEnable();
		for(String name : players){
			online.add(new Player() {
				public String getName() {
					return name;
				}

				public void kickPlayer(String message) {
					online.remove(this);
					sendMessage(name + " was kicked: " + message);
				}
			});
		}
	}

	public void dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		if(commands.contains(words[0])){
			// The returned boolean is ignored, whereas Bukkit sends the command's usage text when
			// it is false.
			plugin.onCommand(this, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			sendMessage("Unknown command.");
		}
	}

	public Player getPlayerExact(String name) {
		for(Player player : online){
			if(player.getName().equalsIgnoreCase(name)){
				return player;
			}
		}
		return null;
	}

	public void sendMessage(String message) {
		System.out.println(message);
		messages.add(message);
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(args);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			server.dispatch(in.nextLine());
		}
		server.plugin.onDisable();
	}
}
