package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player: a player who types commands. */
public interface Player extends CommandSender {
}
