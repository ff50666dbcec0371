// Stand-in for the app-list server that the home and exit screens post to (it can't be had here):
// a loopback HTTP server that answers the form post with the apps of a list beside this file,
// and serves the icons that the list names ("/..." paths become addresses on this server).
package applist;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AppListServer {
    static final Path HOME = Paths.get("stubs", "applist");
    private final HttpServer server;

    public AppListServer() throws IOException {
        this("apps.json");
    }

    /** Answers with the apps of the named list beside this file. */
    public AppListServer(String listName) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/exit/applist.php", exchange -> {
            exchange.getRequestBody().readAllBytes();
            String list = new String(Files.readAllBytes(HOME.resolve(listName)), StandardCharsets.UTF_8);
            answer(exchange, "application/json", list.replace("\"/", "\"" + base() + "/").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/icons/", exchange -> {
            Path icon = HOME.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (icon.startsWith(HOME) && Files.isRegularFile(icon)) {
                answer(exchange, "image/png", Files.readAllBytes(icon));
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
    }

    private static void answer(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The address to point an activity's url at. */
    public String url() {
        return base() + "/exit/applist.php";
    }

    public void stop() {
        server.stop(0);
    }
}
