/*
 * Bukkit plugin that answers chat commands with fixed text: an info card, two help pages, and one
 * configurable message for each social link. On enable, loadConfig merges the default
 * configuration values and saves them, so the message.* keys that the link commands read are
 * filled. After that, onCommand matches each command by name and sends lines to the sender. It
 * returns true when a branch handles the command and false otherwise.
 */
package me.syveVia.main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{

	@Override
	public void onEnable() {
		loadConfig();
		System.out.println("[Social] Plugin Aktiviert");
	}
	
	
	@Override
	public void onDisable() {
		System.out.println("[Social] Plugin Deaktiviert");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		CommandSender p = sender;
		// Only a bare /infos is answered. With any argument, no later branch matches this name, so
		// the method ends at the final return false.
		if (cmd.getName().equalsIgnoreCase("infos")) {
			if(args.length==0) {
				p.sendMessage("§7§m-------§r §eINFOS §7§m-------");
				p.sendMessage("§cSocial §8» §7Social plugin Version §c1.1");
				p.sendMessage("§cSocial §8» §7Plugin made by ExampleDev");
				p.sendMessage("§7§m-------§r §eINFOS §7§m-------");
				p.sendMessage("§8/§chilfe 1 §7- §eZur hilfe 1");
				p.sendMessage("§8/§chilfe 2 §7- §eZur hilfe 2");
				p.sendMessage("§7§m-------§r §eINFOS §7§m-------");
				return true;
			}
		}
		if(cmd.getName().equalsIgnoreCase("youtube")) {
			// The text comes from the config under the message. prefix. Color codes written with
			// '&' are turned into Minecraft format codes before sending. Every link command below
			// works the same way with its own key and ignores any arguments.
			String msg = getConfig().getString("message.youtubemsg");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("facebook")) {
			String msg = getConfig().getString("message.facebookmsg");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("twitter")) {
			String msg = getConfig().getString("message.twittermsg");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("ts3")) {
			String msg = getConfig().getString("message.ts3msg");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("shop")) {
			String msg = getConfig().getString("message.shopmsg");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("website")) {
			String msg = getConfig().getString("message.websitemsg");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("forum")) {
			String msg = getConfig().getString("message.forummsg");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("hilfe")) {
			// A bare /hilfe shows page one, the same lines as /hilfe 1.
			if (args.length==0) {
				p.sendMessage("§7§m------------------§r §eHILFE (1/2) §7§m------------------");
				p.sendMessage("§8/§cInfos §7- §eInfos Zum Plugin§7.");
				p.sendMessage("§8/§5YouTube §7- §eInfos Zum Youtube Channel§7.");
				p.sendMessage("§8/§9Facebook §7- §eInfos Zum Facebook Account§7.");
				p.sendMessage("§8/§bTwitter §7- §eInfos Zum Twitter Account§7.");
				p.sendMessage("§8/§2ts3 §7- §eInfos Zum Teamspeak Server§7.");
				p.sendMessage("§8/§4Shop §7- §eInfos Zum Shop§7.");
				p.sendMessage("§eWeiter bei §8/§chilfe 2.");
				p.sendMessage("§7§m------------------§r §eHILFE (1/2) §7§m------------------");
				return true;
			}
		}
		// When the name is hilfe here, args is non-empty, because the empty case already returned
		// above, so args[0] exists. For any other name, && stops before args[0] is read.
		if(cmd.getName().equalsIgnoreCase("hilfe") && args[0].equalsIgnoreCase("1")) {
			p.sendMessage("§7§m------------------§r §eHILFE (1/2) §7§m------------------");
			p.sendMessage("§8/§cInfos §7- §eInfos Zum Plugin§7.");
			p.sendMessage("§8/§5YouTube §7- §eInfos Zum Youtube Channel§7.");
			p.sendMessage("§8/§9Facebook §7- §eInfos Zum Facebook Account§7.");
			p.sendMessage("§8/§bTwitter §7- §eInfos Zum Twitter Account§7.");
			p.sendMessage("§8/§2ts3 §7- §eInfos Zum Teamspeak Server§7.");
			p.sendMessage("§8/§4Shop §7- §eInfos Zum Shop§7.");
			p.sendMessage("§eWeiter bei §8/§chilfe 2.");
			p.sendMessage("§7§m------------------§r §eHILFE (1/2) §7§m------------------");
			return true;
		}
		// Any argument other than 1 or 2, for example /hilfe 3, fails both checks and falls
		// through to return false.
		if(cmd.getName().equalsIgnoreCase("hilfe") && args[0].equalsIgnoreCase("2")) {
			p.sendMessage("§7§m------------------§r §eHILFE (2/2) §7§m------------------");
			p.sendMessage("§8/§cWebsite §7- §eInfos Zur Website§7.");
			p.sendMessage("§8/§cForum §7- §eInfos Zum Forum§7.");
			p.sendMessage("§8/§c--- §7- §e---");
			p.sendMessage("§8/§c--- §7- §e---");
			p.sendMessage("§8/§c--- §7- §e---");
			p.sendMessage("§8/§c--- §7- §e---");
			p.sendMessage("§8/§c--- §7- §e---");
			p.sendMessage("§7§m------------------§r §eHILFE (2/2) §7§m------------------");
			return true;
		}
		// Returning false tells Bukkit that the command was not handled, and Bukkit then sends the
		// usage text set for that command.
		return false;
	}
	
	private void loadConfig() {
	    // copyDefaults(true) copies the defaults from the bundled config into the loaded one
	    // without replacing values already set. saveConfig then writes the merged result to the
	    // plugin's data folder.
	    this.getConfig().options().copyDefaults(true);
	    this.saveConfig();
	}
}
