// Stand-in for the public files API: lists the files in dir/<id>, sorted by name, oldest first.
package standin;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.StringJoiner;

import com.sun.net.httpserver.HttpServer;

public class FilesApi {

	public static HttpServer start(int port, File dir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/servermods/files", exchange -> {
			File[] files = new File(dir, exchange.getRequestURI().getQuery().replace("projectIds=", "")).listFiles();
			Arrays.sort(files);
			StringJoiner json = new StringJoiner(",", "[", "]");
			for(File file : files){
				// Entries carry only downloadUrl, a local file: URI, not the public API's other
				// fields.
				json.add("{\"downloadUrl\":\"" + file.toURI() + "\"}");
			}
			byte[] body = json.toString().getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), new File(args[1]));
	}
}
