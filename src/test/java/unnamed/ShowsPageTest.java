/*
 * Runs the full shows flow on a started MainActivity. The stub server serves a shows JSON, and the
 * app saves it and its logos under files/shows. The shows page then lists the selected day's shows
 * in the device zone, with a detail dialog that opens the show's link. resetStatics and serveShows
 * are public and used by other tests, to clear shared static state and to point the stub at a
 * given JSON. tearDown restores the time zone, drops the stub property and puts the stream back
 * online, because the test changes all three.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubhost.ServiceHost;
import stubserver.StubServer;

/** The shows refresh from the stub's shows URL fills page 4 and its dialog. */
@RunWith(RobolectricTestRunner.class)
// Legacy graphics: native decodeFile needs java.io opened to Robolectric, which this JVM doesn't.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ShowsPageTest {
    /**
     * Captured when the test instance is built, so tearDown can restore the default zone the test
     * started with.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** Resets what earlier tests in this JVM may have left in the statics the screens read. */
    public static void resetStatics() {
        // Without these resets, a grid, cached logos, a service or a now-playing text left by an
        // earlier test would be read by the next screen.
        ShowGrid.showGrid = null;
        ShowGrid.loadedAt = 0L;
        ShowGrid.currentPlayback = null;
        ShowGrid.bitmapCache.clear();
        RadioConnection.service = null;
        RadioConnection.getInstance().bound = false;
        NowPlayingStore.title = "";
        NowPlayingStore.artist = "";
    }

    /** Serves the JSON (single quotes for double) as the stub's shows.json. */
    public static String serveShows(String json) throws Exception {
        // Returns the converted text, so callers can compare it character for character with what
        // the app saves.
        json = json.replace('\'', '"');
        // The body goes into a temp file deleted at JVM exit, and its path is passed to the stub
        // through the stubserver.shows system property.
        File data = File.createTempFile("shows", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("stubserver.shows", data.getPath());
        StubServer.start();
        return json;
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        System.clearProperty("stubserver.shows");
        StubServer.streamOffline = false;
    }

    private static List<String> rows(ViewGroup rows) {
        List<String> texts = new ArrayList<>();
        // Each row becomes "title time", so one list comparison checks both order and text.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            texts.add(((TextView) row.findViewById(R.id.show_title)).getText() + " " + ((TextView) row.findViewById(R.id.show_time)).getText());
        }
        return texts;
    }

    @Test
    public void refreshShowsTheDaysShowsDetailsAndCurrentShow() throws Exception {
        resetStatics();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Uses Sunday (7) unless today in Tokyo is Sunday, then Saturday (6). This keeps Special
        // off the day shown first.
        int other = ZonedDateTime.now(ZoneId.of("Asia/Tokyo")).getDayOfWeek().getValue() == 7 ? 6 : 7;
        // Always runs all day every day, Special runs 19:00 to 21:00 Tokyo time on the other day
        // only, and the background filler has days but no times.
        String json = serveShows("{'version':1,'timezone':'Asia/Tokyo','logoBase':'https://lab.example/radio/shows/logos/','shows':["
                + "{'id':'on','logo':'on.png','title':{'en':'Always'},'slots':[{'start':'00:00','end':'24:00','days':[1,2,3,4,5,6,7]}]},"
                + "{'id':'sp','logo':'sp.png','url':'https://lab.example/sp','title':{'en':'Special'},'kind':{'en':'Concert'},"
                + "'hosts':{'en':'Bob'},'desc':{'en':'Desc'},'slots':[{'start':'19:00','end':'21:00','days':[" + other + "]}]},"
                + "{'id':'bg','background':true,'title':{'en':'Filler'},'slots':[{'days':[1,2,3,4,5,6,7]}]}]}");
        // Nothing plays: the stream stays offline.
        StubServer.streamOffline = true;
        MainActivity activity = ServiceHost.startMain(null).get();
        View tab = activity.findViewById(R.id.tab_shows);
        // Waiting for the tab to appear gives the background refresh time to fetch the JSON and
        // the logos.
        assertTrue(ServiceHost.runUntil(() -> tab.getVisibility() == View.VISIBLE, 20000));
        File dir = new File(activity.getFilesDir(), "shows");
        // The saved copy must equal the served text exactly.
        assertEquals(json, new String(Files.readAllBytes(new File(dir, "shows.json").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(dir, "on.png").isFile() && new File(dir, "sp.png").isFile());

        // The shows page comes right after the player page.
        tab.performClick();
        ServiceHost.runFor(500);
        // Index 1 is the shows page.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.pager)).getCurrentItem());
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.show_list);
        // Grid times (Tokyo, UTC+9) are shown in the device's zone (UTC).
        assertEquals(List.of("Filler Around the clock", "Always 15:00\u201315:00"), rows(rows));
        // Always's 00:00 to 24:00 in Tokyo shows as 15:00 to 15:00 in UTC. The zone note names the
        // device zone with its offset.
        assertEquals("Times shown in UTC+0", ((TextView) activity.findViewById(R.id.show_zone)).getText().toString());
        // The filler has no logo, so its logo view is hidden, while Always's saved on.png is
        // decoded into its row.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.show_logo).getVisibility());
        assertNotNull(((ImageView) rows.getChildAt(1).findViewById(R.id.show_logo)).getDrawable());

        ((ViewGroup) activity.findViewById(R.id.show_days)).getChildAt(other - 1).performClick();
        // Day buttons run Monday first, so child other - 1 selects that day. Special's 19:00 to
        // 21:00 in Tokyo appears as 10:00 to 12:00 UTC, after the others.
        assertEquals(List.of("Filler Around the clock", "Always 15:00\u201315:00", "Special 10:00\u201312:00"), rows(rows));
        rows.getChildAt(2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String day = activity.getString(other == 7 ? R.string.sun : R.string.sat);
        // The message joins kind, hosts, then day and time, then a blank line and the description.
        assertEquals("Concert\nBob\n" + day + " \u00b7 10:00\u201312:00\n\nDesc",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the show's url. Idling the looper lets the click's work run
        // before the started intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://lab.example/sp", view.getDataString());
    }
}
