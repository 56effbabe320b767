/*
 * Robolectric tests of the main screen's playback controls, status line, now-playing text,
 * played-songs list, show subtitle and page navigation. Each test starts the screen one of two
 * ways: bound through ServiceHost to a RadioService that plays the stub server's stream, or with
 * RadioService made unbindable so that only static calls such as updateMetadata drive the screen.
 * Statics outlive a test under Robolectric, so reset clears the shared playback and track state
 * before each test and tearDown stops any service and destroys the activity after it. Waits go
 * through runFor and runUntil, and every runUntil result is asserted with the current status as
 * its message.
 */
package com.app.classsicradio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubhost.ServiceHost.runFor;
import static stubhost.ServiceHost.runUntil;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import com.app.classsicradio.R;
import com.app.classsicradio.services.RadioService;
import com.app.classsicradio.ui.PageDotsView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

import stubhost.ServiceHost;
import stubserver.StubServer;
import unnamed.NowPlayingStore;
import unnamed.RadioConnection;
import unnamed.ShowGrid;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so tearDown can pause, stop and destroy whichever activity the test ended with; a test
     * that rebuilds or recreates the screen must go on using this field, not the first instance.
     */
    private ActivityController<MainActivity> controller;

    /** Robolectric keeps statics between tests: start each one with nothing playing and no shows. */
    @Before
    public void reset() {
        // A phone's screen is in touch mode: no view holds the key focus.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        // Drops any service bound in an earlier test, so the next start has to bind again instead
        // of finding playback already running.
        RadioConnection.service = null;
        RadioConnection.getInstance().bound = false;
        // The four now-playing fields are cleared under the class lock, so code that reads them
        // while holding that lock sees either the whole old track or none of it.
        synchronized (NowPlayingStore.class) {
            NowPlayingStore.artist = "";
            NowPlayingStore.title = "";
            NowPlayingStore.cover = null;
            NowPlayingStore.stationCover = null;
        }
        NowPlayingStore.history.clear();
        NowPlayingStore.listeners.clear();
        // The status text and play start time are static, so without this a status left by an
        // earlier test would show as soon as the screen starts.
        MainActivity.statusText = null;
        MainActivity.playStartTime = 0L;
        ShowGrid.showGrid = null;
        ShowGrid.loadedAt = System.currentTimeMillis();
        // The stub stream is online unless a test turns it off; tearDown sets it back as well, so
        // a failed assertion cannot leave it offline for the next test.
        StubServer.streamOffline = false;
    }

    @After
    public void tearDown() {
        // The service is held in a static, so it is stopped here to keep its playback from running
        // on into the next test.
        if (RadioConnection.service != null) {
            RadioConnection.service.stop();
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StubServer.streamOffline = false;
    }

    /**
     * Goes through ServiceHost so the screen binds to a running RadioService and can really play
     * the stub stream.
     */
    private MainActivity startWithService() throws Exception {
        controller = ServiceHost.startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return controller.get();
    }

    /**
     * Declaring RadioService unbindable makes the screen's bind call fail, so no playback starts
     * and the test alone decides what metadata reaches the screen.
     */
    private MainActivity startWithoutService() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, RadioService.class));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String status(Activity activity) {
        return text(activity, R.id.status);
    }

    private static String row(RecyclerView list, int index, int id) {
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    /**
     * getCreatedFromResId gives the drawable resource the image was loaded from, so icon checks
     * compare plain R.drawable ids.
     */
    private static int icon(Activity activity, int id) {
        return Shadows.shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playPauseThroughToggleMiniPlayerAndMediaKey() throws Exception {
        MainActivity activity = startWithService();
        // The launch starts playback by itself after about a second.
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        // Runs main-looper tasks one at a time, at most 20, so the short Loading state is caught
        // before playback moves past it.
        for (int task = 0; task < 20 && !status(activity).equals("Loading\u2026"); task++) {
            looper.runOneTask();
        }
        assertEquals("Loading\u2026", status(activity));
        // The seconds pattern accepts 01 to 59 only, so "On air 0:00" fails: the play-time counter
        // must have ticked at least once, and within the first minute.
        assertTrue(status(activity), runUntil(
                () -> status(activity).matches("On air 0:(0[1-9]|[1-5][0-9])"), 15000));
        assertEquals(R.drawable.ic_pause, icon(activity, R.id.play_pause));

        activity.findViewById(R.id.fab_play).performClick();
        runFor(300);
        assertEquals("Press play to listen", status(activity));
        assertEquals(R.drawable.ic_play, icon(activity, R.id.play_pause));
        assertEquals(R.drawable.ic_play, icon(activity, R.id.mini_play_icon));

        // The mini player's button toggles playback the same way the large play button does.
        activity.findViewById(R.id.mini_play).performClick();
        assertTrue(status(activity), runUntil(
                () -> status(activity).startsWith("On air "), 15000));

        // dispatchKeyEvent returns true only when the screen handled the media key; the key then
        // pauses playback, as the large button did.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
        runFor(300);
        assertEquals("Press play to listen", status(activity));
        assertFalse(MainActivity.isPlaying());
    }

    @Test
    public void autostartOnlyOnAFreshLaunchWithNothingPlaying() throws Exception {
        MainActivity first = startWithService();
        assertTrue(runUntil(() -> status(first).startsWith("On air "), 15000));
        // Opened again while playing (from the notification, say): playback goes on.
        controller.pause().stop().destroy();
        // A plain build, not startMain, so this second screen is not given a fresh start;
        // runFor(1500) waits past the roughly one-second autostart delay, and playback must still
        // be the same session.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity second = controller.get();
        runFor(1500);
        assertTrue(MainActivity.isPlaying());
        assertTrue(status(second), status(second).startsWith("On air "));
        // Paused by the user, then recreated (theme or language change): it stays paused.
        second.findViewById(R.id.fab_play).performClick();
        // recreate builds a new instance in the same controller, so status is read from
        // controller.get() afterwards, not from second.
        controller.recreate();
        runFor(1500);
        assertFalse(MainActivity.isPlaying());
        assertEquals("Press play to listen", status(controller.get()));
    }

    @Test
    public void failedStreamShowsUnavailableThenNoInternet() throws Exception {
        // With the stream offline, the first play must end in the stream error, not in a status
        // that keeps loading.
        StubServer.streamOffline = true;
        MainActivity activity = startWithService();
        assertTrue(status(activity), runUntil(
                () -> status(activity).equals("Stream unavailable"), 15000));
        assertEquals(R.drawable.ic_play, icon(activity, R.id.play_pause));
        // The error is not taken for a track.
        assertEquals("Classic Radio", text(activity, R.id.np_title));

        // The current network info is kept so it can be restored later; clearing the active
        // network makes the next play attempt report no connection instead of a stream error.
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        activity.findViewById(R.id.fab_play).performClick();
        assertTrue(status(activity), runUntil(
                () -> status(activity).equals("No internet connection"), 15000));

        // Play again once the stream is back: the error gives way to the loading and on-air line.
        StubServer.streamOffline = false;
        Shadows.shadowOf(manager).setActiveNetworkInfo(network);
        activity.findViewById(R.id.fab_play).performClick();
        assertTrue(status(activity), runUntil(
                () -> status(activity).startsWith("On air "), 15000));
    }

    @Test
    public void streamTitleShowsOnPlayerMiniPlayerAndPlayedSongs() throws Exception {
        MainActivity activity = startWithService();
        // The played-songs tab stays hidden until the first track arrives.
        View historyTab = activity.findViewById(R.id.tab_history);
        assertEquals(View.GONE, historyTab.getVisibility());
        // Waits for real metadata: hasTrack must be true and the subtitle must have stopped
        // showing the on-air text it has before a track is known.
        assertTrue(runUntil(() -> NowPlayingStore.hasTrack()
                && !text(activity, R.id.np_subtitle).startsWith("On air"), 20000));
        String title = text(activity, R.id.np_title);
        String artist = text(activity, R.id.np_subtitle);
        // Each line of the stub playlist file contains "|artist - title", so the shown pair must
        // match one of those lines exactly.
        List<String> playlist = Files.readAllLines(new File("stubs/server/playlist.txt").toPath(), StandardCharsets.UTF_8);
        assertTrue(artist + " - " + title, playlist.stream().anyMatch(line -> line.contains("|" + artist + " - " + title)));
        assertEquals(title, text(activity, R.id.mini_title));
        assertEquals(artist, text(activity, R.id.mini_artist));

        // The played-songs page comes with the first track; its tab opens it.
        assertEquals(View.VISIBLE, historyTab.getVisibility());
        historyTab.performClick();
        runFor(500);
        // pageAt maps a pager position to a page id; the history tab must have moved the pager to
        // the played-songs page, id 1.
        assertEquals(1, activity.pageAt(((ViewPager2) activity.findViewById(R.id.pager)).getCurrentItem()));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.history_list);
        assertEquals(title, row(list, 0, R.id.song_title));
        // The newest row is the song playing now, so its time column reads "Now" instead of a
        // clock time.
        assertEquals("Now", row(list, 0, R.id.song_time));
    }

    @Test
    public void playedSongsKeepTimesAndMarkersAreNoTracks() {
        MainActivity activity = startWithoutService();
        // Artist and title are trimmed, so the second call is the same song and adds nothing; the
        // third, with an empty artist, is a new song, which gives two history entries.
        MainActivity.updateMetadata("  Bach ", "Air ");
        MainActivity.updateMetadata("Bach", "Air");
        MainActivity.updateMetadata("", "Improvisation");
        runFor(200);
        // A repeat of the same song adds nothing; a song without artist names the station.
        assertEquals(2, NowPlayingStore.history.size());
        // With no artist the subtitle falls back to the station's tagline.
        assertEquals("Classical music, live", text(activity, R.id.np_subtitle));
        activity.findViewById(R.id.tab_history).performClick();
        runFor(500);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.history_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // The list shows newest first: row 0 is the artistless song, shown under the station name,
        // and row 1 is Bach.
        assertEquals("Classic Radio", row(list, 0, R.id.song_subtitle));
        assertEquals("Bach", row(list, 1, R.id.song_subtitle));
        // Rows other than the current one show the time played as HH:mm in the device's time zone.
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(NowPlayingStore.history.get(0).playedAt)),
                row(list, 1, R.id.song_time));

        // The error marker the screen passes as artist clears the track instead of becoming one.
        MainActivity.updateMetadata("Error", "Stream unavailable");
        runFor(200);
        // The marker clears the current track, so the mini player shows the station name again,
        // and the history keeps its two entries.
        assertFalse(NowPlayingStore.hasTrack());
        assertEquals("Classic Radio", text(activity, R.id.mini_title));
        assertEquals(2, NowPlayingStore.history.size());
    }

    /** The app's clock is the main looper's: Monday 2026-01-05, 08:00 at GMT+5. */
    @Test
    @Config(instrumentedPackages = {"com.app.classsicradio", "unnamed"})
    public void subtitleNamesTheCurrentShowElseTheLocalSchedule() throws Exception {
        // The second clock value below is 7,200,000 ms later, two hours on, which is what moves
        // the time in the comment from 08:00 to 10:00.
        SystemClock.setCurrentTimeMillis(1767582000000L);
        Context context = RuntimeEnvironment.getApplication();
        File shows = new File(ShowGrid.getShowsDir(context), "shows.json");
        // One show airing every day of the week (days 1 to 7) for the whole day in Asia/Almaty,
        // titled in kk and en; the test runs in English, so the en title is expected.
        Files.write(shows.toPath(), ("{\"version\":1,\"timezone\":\"Asia/Almaty\",\"shows\":[{\"id\":\"a\","
                + "\"title\":{\"kk\":\"Күндізгі\",\"en\":\"All Day Classics\"},"
                + "\"slots\":[{\"start\":\"00:00\",\"end\":\"24:00\",\"days\":[1,2,3,4,5,6,7]}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        MainActivity activity = startWithoutService();
        // When the shows data names a show for the current time, both the large subtitle and the
        // mini player's artist line name it, and the shows tab appears.
        assertEquals("On air: All Day Classics", text(activity, R.id.np_subtitle));
        assertEquals("On air: All Day Classics", text(activity, R.id.mini_artist));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_shows).getVisibility());
        controller.pause().stop().destroy();

        // No shows data: the station's own schedule text (weekdays, GMT+5) names the show.
        shows.delete();
        // ShowGrid.showGrid is a static cache; it is cleared along with the file so the next
        // screen finds no shows data instead of reusing the grid loaded above.
        ShowGrid.showGrid = null;
        activity = startWithoutService();
        assertEquals(View.GONE, activity.findViewById(R.id.tab_shows).getVisibility());
        assertEquals("On air: Жұлдызды таңда", text(activity, R.id.np_subtitle));
        // 10:00: that show has ended and the next starts at 12:00.
        SystemClock.setCurrentTimeMillis(1767589200000L);
        // Runs the main-looper tasks due within one second; those tasks are what bring the
        // subtitle up to the new time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Classical music, live", text(activity, R.id.np_subtitle));
    }

    @Test
    public void tabsAndSwipeMovePagesDotsAndMiniPlayer() {
        MainActivity activity = startWithoutService();
        ViewPager2 pager = (ViewPager2) activity.findViewById(R.id.pager);
        PageDotsView dots = (PageDotsView) activity.findViewById(R.id.dots);
        View mini = activity.findViewById(R.id.mini);
        // Player, sound and cities: the played-songs and shows pages wait for their data.
        assertEquals(3, dots.getCount());
        // On the player page the mini player is hidden, since the full player is already on
        // screen.
        assertEquals(View.GONE, mini.getVisibility());

        activity.findViewById(R.id.tab_eq).performClick();
        runFor(500);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, dots.selectedIndex);
        assertTrue(activity.findViewById(R.id.tab_eq).isSelected());
        // Any page other than the player shows the mini player.
        assertEquals(View.VISIBLE, mini.getVisibility());

        // A swipe to the left shows the next page, the cities.
        assertTrue(pager.beginFakeDrag());
        // Ten drag steps of a tenth of the pager's width each move one full page to the left.
        for (int step = 0; step < 10; step++) {
            pager.fakeDragBy(-pager.getWidth() / 10f);
        }
        pager.endFakeDrag();
        runFor(500);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, dots.selectedIndex);
        assertTrue(activity.findViewById(R.id.tab_schedule).isSelected());

        activity.findViewById(R.id.tab_air).performClick();
        runFor(500);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, dots.selectedIndex);
        // Back on the player page, the mini player hides again.
        assertEquals(View.GONE, mini.getVisibility());

        // The played-songs page slots in second once there is history, and leaves with it.
        MainActivity.updateMetadata("Bach", "Air");
        runFor(200);
        // The played-songs page adds a fourth dot and takes position 1, after the player page.
        assertEquals(4, dots.getCount());
        activity.findViewById(R.id.tab_history).performClick();
        runFor(500);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, activity.pageAt(pager.getCurrentItem()));
        // Clearing the history alone does not remove the page; the metadata update that follows,
        // with an empty artist and title, does. The pager then falls back to position 0 and the
        // mini player hides.
        NowPlayingStore.history.clear();
        MainActivity.updateMetadata("", "");
        runFor(500);
        assertEquals(3, dots.getCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.GONE, mini.getVisibility());
    }
}
