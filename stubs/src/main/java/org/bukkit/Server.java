/*
 * Unlike Bukkit's Server interface, this class loads the plugin.yml main class itself, enables it
 * when constructed, routes typed lines to onCommand and disables it in stop.
 */
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit server: loads the plugin that plugin.yml names, enables it, runs the
 * commands one player types, and disables it.
 */
public class Server {
	private final Map<String, Map<String, Object>> commands;
	private final JavaPlugin plugin;

	public Server() throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File("plugins", (String) description.get("name")));
		plugin.onEnable();
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		String label = words[0].replaceFirst("^/", "");
		for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
			if (command.getKey().equalsIgnoreCase(label)) {
				if (!plugin.onCommand(sender, new Command(command.getKey()), label, Arrays.copyOfRange(words, 1, words.length))) {
					Object usage = command.getValue() == null ? null : command.getValue().get("usage");
					sender.sendMessage((usage == null ? "/<command>" : usage.toString()).replace("<command>", label));
				}
				return;
			}
		}
		sender.sendMessage("Unknown command: /" + label);
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			server.dispatch((Player) System.out::println, input.nextLine());
		}
		server.stop();
	}
}
