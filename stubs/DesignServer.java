// Stand-in for the designs server, which can't be had here: not the real server.
// Serves each feed that DesignApi asks for from a JSON file in FOLDER, read at each request.
// Run: java stubs/DesignServer.java PORT FOLDER

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public class DesignServer {

    // The paths that DesignApi calls.
    static final Set<String> FEEDS = Set.of("89Latest", "89Popular", "89Best", "89Tips");

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path folder = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, folder));
        server.start();
        System.out.println("Stand-in designs server on http://127.0.0.1:" + port + "/ serving " + folder);
    }

    static void answer(HttpExchange exchange, Path folder) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String feed = path.startsWith("/") && path.endsWith(".php")
                ? path.substring(1, path.length() - 4) : "";
        Path file = folder.resolve(feed + ".json");
        byte[] body;
        int status;
        if (exchange.getRequestMethod().equals("GET") && FEEDS.contains(feed) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else {
            body = "Not found\n".getBytes();
            status = 404;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
