package com.app.classsicradio.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.util.Log;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.MainActivity;
import com.app.classsicradio.ui.CoverImageView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import stubhost.ServiceHost;
import stubserver.StubServer;
import unnamed.ArchivePlaylistRunnable;
import unnamed.ArchiveTrack;
import unnamed.NowPlayingStore;
import unnamed.RadioConnection;
import unnamed.RadioStartTask;
import unnamed.StationUrls;

@RunWith(RobolectricTestRunner.class)
public class RadioServiceTest {
    private ActivityController<MainActivity> main;
    private MainActivity activity;
    private RadioService service;

    @Before
    public void start() throws Exception {
        StubServer.streamOffline = false;
        RadioConnection.service = null;
        main = ServiceHost.startMain(new Intent());
        activity = main.get();
        service = RadioConnection.service;
        assertNotNull("bound through RadioServiceConnection", service);
        // The launch starts playback after 1 s; each test begins from a stopped service instead.
        ServiceHost.runFor(1100);
        service.stop();
        ShadowLooper.idleMainLooper();
        MainActivity.statusText = null;
        synchronized (NowPlayingStore.class) {
            NowPlayingStore.artist = "";
            NowPlayingStore.title = "";
            NowPlayingStore.cover = null;
            NowPlayingStore.stationCover = null;
        }
        NowPlayingStore.history.clear();
    }

    @After
    public void end() {
        main.pause().stop().destroy();
        service.onDestroy();
    }

    private String status() {
        return activity.statusView.getText().toString();
    }

    private boolean playing() {
        return ServiceHost.runUntil(() -> RadioService.STATUS_PLAYING.equals(service.status), 15000);
    }

    /** Lets the cover lookups queued so far finish and their results reach the screen. */
    private void awaitCover() throws Exception {
        service.singleExecutor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void staleStartRequestsAreDropped() {
        // Play then stop before the start task runs: the stop's newer token drops it.
        service.play(StationUrls.streamUrl);
        service.stop();
        ServiceHost.runFor(300);
        assertNull(service.player);
        assertEquals(RadioService.STATUS_IDLE, service.status);
        // A second play makes the first request's tasks stale: its error path neither tries the
        // fallbacks nor shows the error; only the newer request starts the player.
        service.play(StationUrls.streamUrl);
        int first = service.requestGeneration;
        service.play(StationUrls.streamUrl);
        new RadioStartTask(service, first, false, null).run();
        assertNull(service.player);
        assertEquals(RadioService.STATUS_LOADING, service.status);
        ShadowLooper.idleMainLooper();
        assertNotNull(service.player);
    }

    @Test
    public void coverArtFromDeezerElsePlaceholder() throws Exception {
        service.onStreamTitle("Ludwig van Beethoven - Für Elise");
        awaitCover();
        Bitmap cover = NowPlayingStore.getCover();
        assertNotNull(cover);
        assertSame(cover, ((BitmapDrawable) activity.miniCover.getDrawable()).getBitmap());
        assertTrue(NowPlayingStore.getCurrent().artworkUrl.startsWith("https://cdn-images.dzcdn.net/images/cover/"));

        // An artist without that track in the catalogue gets the artist's picture.
        service.onStreamTitle("Kurmangazy - Adai");
        awaitCover();
        assertNotNull(NowPlayingStore.getCover());
        assertTrue(NowPlayingStore.getCurrent().artworkUrl.contains("/images/artist/"));

        // A duo's credit: the strict query for each artist finds the track; "(...)" is dropped.
        service.onStreamTitle("Antonio Vivaldi & Giuliano Carmignola - The Four Seasons: Spring (Allegro)");
        awaitCover();
        assertEquals("The Four Seasons: Spring", activity.titleView.getText().toString());
        assertTrue(NowPlayingStore.getCurrent().artworkUrl.contains("/images/cover/"));

        // The playlist's last title is in no catalogue entry: the placeholder tile.
        service.onStreamTitle("Station Orchestra - Evening Improvisation");
        awaitCover();
        assertNull(NowPlayingStore.getCover());
        assertNull(NowPlayingStore.getCurrent().artworkUrl);
        assertSame(activity.getCircleBitmap(256), ((BitmapDrawable) activity.miniCover.getDrawable()).getBitmap());

        // A layout's fit-center scale type holds: a 2:1 cover in a square view keeps its height.
        CoverImageView fit = new CoverImageView(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.scaleType, "fitCenter").build());
        fit.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        fit.layout(0, 0, 100, 100);
        fit.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(50f, fit.bounds.height(), 0f);
    }

    @Test
    public void notificationPlayPauseAndStop() throws Exception {
        // Headphones unplugged with no player: nothing to pause, nothing starts, nothing fails.
        activity.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        ServiceHost.runFor(100);
        assertNull(service.player);
        assertTrue(ShadowLog.getLogsForTag("RadioService").stream().noneMatch(log -> log.type == Log.ERROR));

        activity.playToggle.performClick();
        assertTrue(playing());
        assertTrue(ServiceHost.runUntil(NowPlayingStore::hasTrack, 10000));
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = Shadows.shadowOf(manager).getNotification(1);
        assertEquals(service.title, shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(service.artist, shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Pause", shown.actions[0].title.toString());

        shown.actions[0].actionIntent.send();
        ServiceHost.runFor(100);
        assertEquals(RadioService.STATUS_IDLE, service.status);
        shown = Shadows.shadowOf(manager).getNotification(1);
        assertEquals("Play", shown.actions[0].title.toString());

        shown.actions[0].actionIntent.send();
        assertTrue(playing());
        // Headphones unplugged: RadioReceiver pauses through the service.
        activity.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        ServiceHost.runFor(100);
        assertEquals(RadioService.STATUS_IDLE, service.status);

        activity.startService(new Intent(activity, RadioService.class).setAction(".ACTION_STOP"));
        ServiceHost.runFor(100);
        assertNull(service.player);
        assertNull(Shadows.shadowOf(manager).getNotification(1));
        assertEquals(activity.getString(R.string.status_idle), status());
    }

    @Test
    public void archiveFollowsChaptersByPosition() throws Exception {
        // The archive's base URL is "null": the playlist request fails and nothing plays.
        service.playArchive("2024-05-01", "Evening concert");
        service.singleExecutor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
        assertNull(service.player);
        assertFalse(service.archiveMode);

        // The playlist ArtworkTask mode 1 hands over: the recording begins at the first chapter.
        ArrayList<ArchiveTrack> tracks = new ArrayList<>(Arrays.asList(
                new ArchiveTrack("10:00", "Ludwig van Beethoven - Für Elise", StationUrls.streamUrl),
                new ArchiveTrack("10:03", "Antonio Vivaldi - The Four Seasons: Spring", StationUrls.streamUrl)));
        new ArchivePlaylistRunnable(service, tracks, "Evening concert", "Classic Radio", service.playRequestId).run();
        assertTrue(playing());
        ShadowLooper.idleMainLooper();
        assertEquals("Für Elise", activity.titleView.getText().toString());
        assertEquals("Ludwig van Beethoven", activity.subtitleView.getText().toString());
        // The stream's own titles do not replace the chapter; 3 s in, the next chapter shows.
        assertTrue(ServiceHost.runUntil(() -> "The Four Seasons: Spring".equals(activity.titleView.getText().toString()), 6000));
        assertTrue(service.player.getCurrentPosition() >= 3000);
        assertEquals("Antonio Vivaldi", service.artist);
    }
}
