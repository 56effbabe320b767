/*
 * Calls ContextTaskRunner with argument 4 directly. Logos come from a local HTTP server and the
 * shows JSON from the stub. It then checks the files left in files/shows, the static grid and the
 * logo cache. Four refreshes run in a row: a first load, an unchanged reply, a changed reply and a
 * reply that does not parse. Each step therefore depends on the state the one before left.
 * tearDown stops the logo server and clears the property that serveShows set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The shows refresh (ContextTaskRunner's default case): which logos it keeps, when it rewrites. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowsRefreshTest {
    /**
     * Created inside the test on a system-chosen port and stopped in tearDown.
     */
    private HttpServer logos;

    @After
    public void tearDown() {
        System.clearProperty("stubserver.shows");
        logos.stop(0);
    }

    /** A PNG of random pixels, size x size. */
    private static byte[] png(int size) throws Exception {
        // Random pixels keep PNG compression low, so byte size grows with image size. Seeding with
        // size makes each image repeatable.
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(size);
        for (int i = 0; i < size * size; i++) {
            image.setRGB(i % size, i / size, random.nextInt());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String saved(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void refreshKeepsOnlyDecodableLogosAndRewritesOnlyOnChange() throws Exception {
        // Over 200 bytes and decodable (good), too small (tiny), not an image (junk), over 3 MB (big).
        Map<String, byte[]> bodies = Map.of("/good.png", png(16), "/tiny.png", png(1), "/junk.png", new byte[500],
                "/big.png", png(1100), "/x.png", png(16));
        ShowsPageTest.resetStatics();
        // Port 0 lets the system pick a free port, which is read back below for logoBase.
        logos = HttpServer.create(new InetSocketAddress("localhost", 0), 10);
        logos.createContext("/", exchange -> {
            byte[] body = bodies.get(exchange.getRequestURI().getPath());
            // Unknown paths get 404, and a length of -1 tells the server that no response body
            // follows.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        logos.start();
        StringBuilder shows = new StringBuilder();
        // Adds one Monday show per logo. '../x' points outside the shows directory, and 'gone' is
        // not served at all.
        for (String logo : new String[]{"good", "tiny", "junk", "big", "../x", "gone"}) {
            shows.append(",{'logo':'").append(logo).append(".png','title':{'en':'T'},'slots':[{'days':[1]}]}");
        }
        String head = "{'version':1,'logoBase':'http://localhost:" + logos.getAddress().getPort() + "/','shows':[";
        String json = ShowsPageTest.serveShows(head + shows.substring(1) + "]}");
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "shows");
        File file = new File(dir, "shows.json");

        new ContextTaskRunner(context, 4).run();
        assertTrue(new File(dir, "good.png").isFile());
        // None of these may be saved, including ../x.png, which would land beside the shows
        // directory.
        for (String name : new String[]{"tiny.png", "junk.png", "big.png", "gone.png", "../x.png"}) {
            assertFalse(name, new File(dir, name).exists());
        }
        assertEquals(json, saved(file));
        // All six shows stay in the grid even though most of their logos were dropped.
        assertEquals(6, ShowGrid.showGrid.shows.size());

        // The same text again: the file is not rewritten and the logo cache is kept.
        Bitmap cached = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        ShowGrid.bitmapCache.put("good.png", cached);
        // An old, known timestamp shows whether the next run touches the file.
        file.setLastModified(1000L);
        new ContextTaskRunner(context, 4).run();
        assertEquals(1000L, file.lastModified());
        assertSame(cached, ShowGrid.bitmapCache.get("good.png"));

        // A changed text is written and drops the cached logos.
        json = ShowsPageTest.serveShows(json + " ");
        // One trailing space is enough to count as a changed reply.
        new ContextTaskRunner(context, 4).run();
        assertEquals(json, saved(file));
        assertTrue(ShowGrid.bitmapCache.isEmpty());

        // A reply that doesn't parse leaves the saved file and the grid alone.
        ShowList kept = ShowGrid.showGrid;
        ShowsPageTest.serveShows("{'version':2}");
        new ContextTaskRunner(context, 4).run();
        assertEquals(json, saved(file));
        // assertSame proves the very same grid object stayed, not just an equal one.
        assertSame(kept, ShowGrid.showGrid);
    }
}
