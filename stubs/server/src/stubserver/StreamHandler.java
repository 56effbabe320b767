/*
 * Answers the station stream: requests that are not GET or HEAD, or that are not aimed at /stream
 * (absolute form on the station's host and port, or origin form), get 404,
 * StubServer.streamOffline gives 503, and HEAD gets the headers only. Otherwise stream() writes
 * the silent frame without end, topping up every 100 ms to the byte count the wall clock allows.
 * When metadata was asked for, it cuts the audio every METAINT bytes for a block from block().
 * currentTitle() maps the seconds since the handler was made onto the looped playlist the
 * constructor reads.
 */
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The station's stream as the proxy answers it: absolute-form GET http://203.0.113.10:8000/stream.
 * An ICY/MP3 stream at 128 kbit/s (MPEG-1 Layer III frames of silence), paced in real time after a
 * 2 s head start. With "Icy-MetaData: 1" a metadata block follows every icy-metaint audio bytes:
 * StreamTitle='Artist - Title'; when the title changed, else an empty block. The title comes from
 * playlist.txt (seconds|title), played in a loop on the server's clock, so every listener hears
 * the same track.
 */
final class StreamHandler implements HttpHandler {
    static final int METAINT = 16000;
    static final int BYTES_PER_SECOND = 16000;
    private static final byte[] FRAME = frame();
    private final long startTime = System.currentTimeMillis();
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> seconds = new ArrayList<>();
    private int totalSeconds;

    StreamHandler() throws IOException {
        File file = new File(StubServer.DIR, "playlist.txt");
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            int bar = line.indexOf('|');
            if (line.startsWith("#") || bar < 0) {
                continue;
            }
            int length = Integer.parseInt(line.substring(0, bar).trim());
            seconds.add(length);
            titles.add(line.substring(bar + 1).trim());
            totalSeconds += length;
        }
    }

    /** One 417-byte frame: MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono, all-zero (silent) data. */
    private static byte[] frame() {
        byte[] frame = new byte[144 * 128000 / 44100];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0xC4;
        return frame;
    }

    String currentTitle() {
        long second = (System.currentTimeMillis() - startTime) / 1000 % totalSeconds;
        for (int index = 0; index < titles.size(); index++) {
            second -= seconds.get(index);
            if (second < 0) {
                return titles.get(index);
            }
        }
        return titles.get(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            boolean station = ("203.0.113.10".equals(uri.getHost()) && uri.getPort() == 8000 || uri.getHost() == null)
                    && "/stream".equals(uri.getPath());
            if (!station || !("GET".equals(exchange.getRequestMethod()) || "HEAD".equals(exchange.getRequestMethod()))) {
                byte[] body = "Not found".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(404, body.length);
                exchange.getResponseBody().write(body);
                return;
            }
            if (StubServer.streamOffline) {
                exchange.sendResponseHeaders(503, -1);
                return;
            }
            boolean metadata = "1".equals(exchange.getRequestHeaders().getFirst("Icy-MetaData"));
            Headers headers = exchange.getResponseHeaders();
            headers.add("Content-Type", "audio/mpeg");
            headers.add("Cache-Control", "no-cache");
            headers.add("icy-name", "Classic Radio");
            headers.add("icy-br", "128");
            if (metadata) {
                headers.add("icy-metaint", String.valueOf(METAINT));
            }
            if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, 0);
            stream(exchange.getResponseBody(), metadata);
        } catch (IOException | InterruptedException e) {
            // the listener went away
        } finally {
            exchange.close();
        }
    }

    private void stream(OutputStream out, boolean metadata) throws IOException, InterruptedException {
        long start = System.currentTimeMillis();
        long sent = 0;
        int framePos = 0;
        int untilMeta = METAINT;
        String lastTitle = null;
        while (true) {
            long due = 2L * BYTES_PER_SECOND + (System.currentTimeMillis() - start) * BYTES_PER_SECOND / 1000;
            while (sent < due) {
                int n = (int) Math.min(FRAME.length - framePos, due - sent);
                if (metadata) {
                    n = Math.min(n, untilMeta);
                }
                out.write(FRAME, framePos, n);
                sent += n;
                framePos = (framePos + n) % FRAME.length;
                untilMeta -= n;
                if (metadata && untilMeta == 0) {
                    String title = currentTitle();
                    out.write(block(title.equals(lastTitle) ? null : title));
                    lastTitle = title;
                    untilMeta = METAINT;
                }
            }
            out.flush();
            Thread.sleep(100);
        }
    }

    /** A length byte (in 16-byte units) and the zero-padded text; just a zero byte for none. */
    static byte[] block(String title) {
        if (title == null) {
            return new byte[1];
        }
        byte[] text = ("StreamTitle='" + title + "';").getBytes(StandardCharsets.UTF_8);
        int units = Math.min(255, (text.length + 15) / 16);
        byte[] block = new byte[1 + units * 16];
        block[0] = (byte) units;
        System.arraycopy(text, 0, block, 1, Math.min(text.length, units * 16));
        return block;
    }
}
