package org.bukkit.command;

/** Stand-in for Bukkit's CommandSender: who a command's answer goes to. */
public interface CommandSender {

	void sendMessage(String message);
}
