// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.command.CommandExecutor;

public abstract class JavaPlugin implements CommandExecutor {
	private File file;

	public void onEnable() {
	}

	public void onDisable() {
	}

	protected final File getFile() {
		return file;
	}

	/**
	 * Unlike Bukkit's PluginLogger, this is a plain class-named Logger.
	 */
	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public final void setFile(File file) {
		this.file = file;
	}
}
