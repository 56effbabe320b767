package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stands in for the station's shows feed under /radio/shows/: shows.json is the data file
 * stubs/server/shows.json (read on each request, relative to the working directory, or from the
 * system property stubserver.shows), and logos/NAME.png is a small PNG drawn here for any logo
 * name that file gives: a diagonal gradient with a ring, its colour taken from the name.
 */
public final class ShowsHandler implements HttpHandler {
    private static final int SIZE = 96;

    public ShowsHandler() {
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "GET only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            File data = new File(System.getProperty("stubserver.shows", "stubs/server/shows.json"));
            if (path.equals("/radio/shows/shows.json")) {
                send(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(data.toPath()));
                return;
            }
            String prefix = "/radio/shows/logos/";
            if (path.startsWith(prefix)) {
                String name = path.substring(prefix.length());
                String json = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
                if (name.matches("[A-Za-z0-9_-]+\\.png") && Pattern.compile("\"logo\"\\s*:\\s*\"" + Pattern.quote(name) + "\"").matcher(json).find()) {
                    send(exchange, 200, "image/png", logo(name));
                    return;
                }
            }
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** A SIZE x SIZE RGB PNG; the name picks the hue. */
    static byte[] logo(String name) throws IOException {
        float hue = (name.hashCode() & 0xFFFF) / 65536f;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < SIZE; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < SIZE; x++) {
                double dx = x - SIZE / 2.0 + 0.5;
                double dy = y - SIZE / 2.0 + 0.5;
                double r = Math.sqrt(dx * dx + dy * dy);
                float light = 0.35f + 0.4f * (x + y) / (2f * SIZE);
                if (r > SIZE * 0.28 && r < SIZE * 0.36) {
                    light = 0.95f;
                }
                int rgb = hsl(hue, 0.6f, light);
                raw.write(rgb >> 16 & 0xFF);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(zipped)) {
            raw.writeTo(deflater);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeInt(header, SIZE);
        writeInt(header, SIZE);
        header.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB, deflate, no filter set, no interlace
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static int hsl(float h, float s, float l) {
        float q = l < 0.5f ? l * (1 + s) : l + s - l * s;
        float p = 2 * l - q;
        int r = Math.round(255 * hue(p, q, h + 1f / 3));
        int g = Math.round(255 * hue(p, q, h));
        int b = Math.round(255 * hue(p, q, h - 1f / 3));
        return r << 16 | g << 8 | b;
    }

    private static float hue(float p, float q, float t) {
        t = t < 0 ? t + 1 : t > 1 ? t - 1 : t;
        if (t < 1f / 6) {
            return p + (q - p) * 6 * t;
        }
        if (t < 0.5f) {
            return q;
        }
        if (t < 2f / 3) {
            return p + (q - p) * (2f / 3 - t) * 6;
        }
        return p;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16 & 0xFF);
        out.write(value >>> 8 & 0xFF);
        out.write(value & 0xFF);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
