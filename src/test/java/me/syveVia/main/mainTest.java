/*
 * Drives the plugin through the stub Server: each test constructs one, which enables the plugin,
 * types command lines and compares the replies collected from the sender. config.yml is deleted
 * before each test, so only the bundled defaults apply unless a test writes the file itself.
 */
package me.syveVia.main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

/** Runs the plugin as the stand-in server loads it. */
public class mainTest {
	/**
	 * The path is relative to the working directory and matches the plugins/<name> folder that
	 * Server gives a plugin named Social.
	 */
	private final File config = new File("plugins/Social/config.yml");

	@Before
	public void removeConfig() {
		config.delete();
	}

	private static List<String> type(Server server, String line) {
		List<String> messages = new ArrayList<>();
		// The cast makes the method reference a Player, so its only method, sendMessage, appends
		// each reply to the list.
		server.dispatch((Player) messages::add, line);
		return messages;
	}

	@Test
	public void enablingMergesTheConfigAndDisablingSaysSo() throws Exception {
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "message: {youtubemsg: '&aMein Kanal'}".getBytes());
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Stdout is redirected before the Server is built because onEnable runs inside the
		// constructor, and its log line must be captured too.
		System.setOut(new PrintStream(printed));
		Server server = new Server();
		List<String> youtube = type(server, "/youtube");
		server.stop();
		System.setOut(console);
		assertEquals(String.format("[Social] Plugin Aktiviert%n[Social] Plugin Deaktiviert%n"), printed.toString());
		assertEquals(Arrays.asList("§aMein Kanal"), youtube);
		Map<String, Map<String, String>> saved = new Yaml().load(new FileReader(config));
		// Only youtubemsg was on disk, so the other message keys were filled in from the bundled
		// defaults and written back.
		assertEquals(7, saved.get("message").size());
	}

	@Test
	public void linkCommandShowsItsDefaultMessageInColour() throws Exception {
		assertEquals(Arrays.asList("§cSocial §8» §7Forum: §ehttps://forum.example.org"), type(new Server(), "/forum"));
	}

	@Test
	public void infosShowsTheCardOrTheUsage() throws Exception {
		Server server = new Server();
		List<String> card = type(server, "/infos");
		assertEquals(7, card.size());
		assertEquals("§cSocial §8» §7Social plugin Version §c1.1", card.get(1));
		assertEquals(Arrays.asList("/infos"), type(server, "/infos x"));
		List<String> console = new ArrayList<>();
		// The console is a plain CommandSender, not a Player, and it must receive the same card.
		server.dispatch(console::add, "/infos");
		assertEquals(card, console);
	}

	@Test
	public void hilfeShowsItsPagesOrTheUsage() throws Exception {
		Server server = new Server();
		List<String> first = type(server, "/hilfe");
		assertEquals(first, type(server, "/hilfe 1"));
		assertEquals("§8/§cInfos §7- §eInfos Zum Plugin§7.", first.get(1));
		assertEquals("§8/§cWebsite §7- §eInfos Zur Website§7.", type(server, "/hilfe 2").get(1));
		assertEquals(Arrays.asList("/hilfe [1|2]"), type(server, "/hilfe 3"));
	}
}
