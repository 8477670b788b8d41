/*
 * Runs the plug-in through ConsoleServer, which loads the main class named in plugin.yml. The
 * updater is run against FilesApi, a local HTTP server that serves files from a temporary folder.
 */
package com.lordetra.stickskicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.ChatColor;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import standin.ConsoleServer;
import standin.FilesApi;

public class SticksKicksCoreTest {

	@Test
	public void kicksOnlyAnOnlinePlayer() throws Exception {
		ConsoleServer server = new ConsoleServer("Alice", "Bob");
		server.dispatch("stickkick");
		server.dispatch("stickkick Carol");
		server.dispatch("stickkick alice extra");
		assertEquals(ChatColor.RED + "Please specify a player to kick!", server.messages.get(0));
		assertEquals(ChatColor.RED + "Player not found!", server.messages.get(2));
		assertTrue(server.messages.get(3).matches("Alice was kicked: .+"));
		// kickPlayer removes the player from online, so only Bob remains.
		assertEquals(1, server.online.size());
		assertEquals("Bob", server.online.get(0).getName());
	}

	@Test
	public void updateDownloadsTheNewestFile() throws Exception {
		// The folder is named by project id, which FilesApi takes from projectIds; its listing is
		// sorted by name, so a-1.1.jar comes last and counts as newest.
		File root = Files.createTempDirectory("api").toFile(), files = new File(root, "82047");
		files.mkdir();
		Files.writeString(new File(files, "a-1.0.jar").toPath(), "old");
		Files.writeString(new File(files, "a-1.1.jar").toPath(), "new");
		HttpServer api = FilesApi.start(0, root);
		// Port 0 gets a free port from the system, and the property points Updater at it.
		System.setProperty("updater.host", "http://127.0.0.1:" + api.getAddress().getPort());
		// In a test run the plug-in's file is the classes directory, so the download lands here;
		// deleting it first removes a copy left by an earlier run.
		File update = new File("target/update/classes");
		update.delete();
		ConsoleServer server = new ConsoleServer();
		server.dispatch("stickkick update");
		assertEquals("new", Files.readString(update.toPath()));
		assertTrue(server.messages.isEmpty());
		api.stop(0);
		// With the API stopped the request fails, so this reply is the first message.
		server.dispatch("stickkick update");
		assertEquals(ChatColor.RED + "Error! IO Exception!", server.messages.get(0));
	}
}
