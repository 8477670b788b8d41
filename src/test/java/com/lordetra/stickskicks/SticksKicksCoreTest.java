package com.lordetra.stickskicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.ChatColor;
import org.junit.Test;

import standin.ConsoleServer;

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
		assertEquals(1, server.online.size());
		assertEquals("Bob", server.online.get(0).getName());
	}
}
