/*
 * Everything happens in the constructor: it fetches the project's file list, takes the last
 * downloadUrl found in the JSON, and copies that file to update/ beside the given file, keeping
 * its name. Any IOException along the way leaves FAIL_DOWNLOAD for getResult, which otherwise
 * reports SUCCESS.
 */
package com.lordetra.stickskicks;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Downloads a project's newest file into update/ beside the plug-in, for the server's next start.
 */
public class Updater {

	public enum UpdateType { NO_VERSION_CHECK }

	public enum UpdateResult { SUCCESS, FAIL_DOWNLOAD }

	private UpdateResult result = UpdateResult.SUCCESS;

	public Updater(JavaPlugin plugin, int id, File file, UpdateType type, boolean announce) {
		// The updater.host system property replaces the API base, as the test does to reach a
		// local server.
		String host = System.getProperty("updater.host", "https://api.curseforge.com");
		try(InputStream list = new URL(host + "/servermods/files?projectIds=" + id).openStream()){
			// The files come oldest first, so the last downloadUrl is the newest.
			Matcher m = Pattern.compile("\"downloadUrl\"\\s*:\\s*\"([^\"]*)\"").matcher(new String(list.readAllBytes(), "UTF-8"));
			String url = null;
			while(m.find()){
				// Slashes that JSON wrote escaped as \/ are restored so the text parses as a URL.
				url = m.group(1).replace("\\/", "/");
			}
			// For example, plugins/a.jar becomes plugins/update/a.jar, and an existing copy there
			// is overwritten.
			File target = new File(new File(file.getParentFile(), "update"), file.getName());
			target.getParentFile().mkdirs();
			// If nothing matched, url is still null, and the URL constructor reports that as a
			// MalformedURLException, which is an IOException, so the result becomes FAIL_DOWNLOAD.
			try(InputStream download = new URL(url).openStream()){
				Files.copy(download, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			if(announce){
				plugin.getLogger().info("Downloaded " + target);
			}
		} catch(IOException e){
			result = UpdateResult.FAIL_DOWNLOAD;
		}
	}

	public UpdateResult getResult() {
		return result;
	}
}
