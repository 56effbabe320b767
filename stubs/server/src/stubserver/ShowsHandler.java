package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Pattern;

/**
 * Stands in for the station's shows feed under /radio/shows/: shows.json is the file shows.json
 * in StubServer.DIR, or the one the system property stubserver.shows names (read on each request),
 * and logos/NAME.png is a small PNG for any logo name that file gives, of one colour picked from
 * the name.
 */
final class ShowsHandler implements HttpHandler {
    private static final int SIZE = 96;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "GET only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String shows = System.getProperty("stubserver.shows");
            File data = shows != null ? new File(shows) : new File(StubServer.DIR, "shows.json");
            if (path.equals("/radio/shows/shows.json")) {
                send(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(data.toPath()));
                return;
            }
            String prefix = "/radio/shows/logos/";
            if (path.startsWith(prefix)) {
                String name = path.substring(prefix.length());
                String json = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
                if (name.matches("[A-Za-z0-9_-]+\\.png") && Pattern.compile("\"logo\"\\s*:\\s*\"" + Pattern.quote(name) + "\"").matcher(json).find()) {
                    send(exchange, 200, "image/png", StubServer.picture(name, SIZE, "png"));
                    return;
                }
            }
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
