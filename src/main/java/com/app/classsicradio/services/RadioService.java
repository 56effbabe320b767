/*
 * Play requests, player callbacks and stop calls all work through a set of shared public fields
 * that posted tasks read. play clears the tried-URL set, advances playRequestId and
 * requestGeneration, sets LOADING and posts a RadioStartTask. startPlayer opens one URL,
 * tryFallbackStreams picks the next untried one, and showNoInternetState ends in the error state.
 * Every status change goes through setStatus, which updates MainActivity, the media session state
 * and the notification together. Stream titles pass through updateNowPlaying, which splits them
 * into title and artist and queues a cover lookup on the single-thread executor. All three
 * handlers post to the main looper.
 */
package com.app.classsicradio.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppConfig;
import unnamed.ArtworkTask;
import unnamed.DeezerClient;
import unnamed.EqualizerController;
import unnamed.LocaleUtils;
import unnamed.RadioConnection;
import unnamed.RadioReceiver;
import unnamed.RadioServiceTask;
import unnamed.RadioStartTask;
import unnamed.StationUrls;
import unnamed.StreamConfig;
import unnamed.TitleParser;

/**
 * Plays the station through the player, keeps the playback status and the now-playing track for
 * the screens (MainActivity.setStatusMessage / updateMetadata), looks up cover art, and shows a
 * notification and a media session with play/pause. Started and bound by MainActivity; the binder
 * hands out the service itself.
 */
public class RadioService extends Service implements ExoPlayer.Listener {
    /**
     * The values status can take. updatePlaybackState maps them to PLAYING, BUFFERING and ERROR.
     * IDLE, or any other value, maps to PAUSED while a player exists and to STOPPED when none
     * does.
     */
    public static final String STATUS_IDLE = "PlaybackStatus_IDLE";
    public static final String STATUS_LOADING = "PlaybackStatus_LOADING";
    public static final String STATUS_PLAYING = "PlaybackStatus_PLAYING";
    public static final String STATUS_ERROR = "PlaybackStatus_ERROR";
    /**
     * Actions handled by onStartCommand; the notification's close and play/pause PendingIntents
     * send them back to this service.
     */
    public static final String ACTION_STOP = ".ACTION_STOP";
    public static final String ACTION_TOGGLE = ".ACTION_TOGGLE";
    /**
     * The channel is created in onCreate on API 26+; NOTIFICATION_ID is shared by startForeground,
     * notify and cancel so they all act on the same notification.
     */
    private static final String CHANNEL_ID = "playback";
    private static final int NOTIFICATION_ID = 1;

    /**
     * Set in onCreate and cleared in onDestroy; fetchAlbumArt checks it, so no lookup is queued
     * once the service is gone.
     */
    public static boolean running;
    /** Interval of the now-playing poll (RadioServiceTask kind 1). */
    public static final long pollIntervalMs = StreamConfig.connectTimeoutMs;

    /**
     * Null whenever no stream is open. Only releasePlayer sets it back to null, and pause, resume,
     * toggle, updatePlaybackState and the notification all branch on it.
     */
    public ExoPlayer player;
    /** The stream being played or last asked for. */
    public String streamUrl;
    /**
     * Written here only by setStatus, so the screen, media session and notification never disagree
     * about it.
     */
    public String status = STATUS_IDLE;
    /** Text for the status line; null lets the screen show the status itself. */
    public String statusMessage;
    /**
     * Reset to empty strings, not null, because clearTrack, displayTitle and the notification call
     * isEmpty on them.
     */
    public String artist = "";
    public String title = "";
    /**
     * The trimmed last stream title, which updateNowPlaying compares to skip repeats; null means
     * no title has arrived since the last clear.
     */
    public String rawTitle;
    public String bitrateText = "";
    /**
     * Title and artist joined by '|'; null after clearTrack.
     */
    public String currentKey;
    /**
     * Large icon of the notification; nulled on each new title so an old cover never shows beside
     * a new track.
     */
    public Bitmap artwork;
    /** The current show's text, shown in the notification when there is no track. */
    public String showText;
    /**
     * Set by startMetadataUpdates and cleared by stop.
     */
    public boolean metadataActive;
    /** Each play or stop request takes a new generation; RadioStartTask drops older ones. */
    public int requestGeneration;
    /**
     * True from a play, resume or archive request until stop or showNoInternetState; onPlayerError
     * posts a new start only while it is set.
     */
    public boolean playRequested;
    /** Each play request and each track takes a new id; cover art of older ids is dropped. */
    public int playRequestId;

    /**
     * Separate main-looper handlers, so each kind of pending work can be cancelled on its own:
     * stop clears callbackHandler (the now-playing poll) and archiveHandler, while mainHandler is
     * cleared only in onDestroy.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler callbackHandler = new Handler(Looper.getMainLooper());
    public final Handler archiveHandler = new Handler(Looper.getMainLooper());
    /**
     * A single background thread, so artwork and archive lookups run one at a time in submit
     * order; it is interrupted by shutdownNow in onDestroy.
     */
    public final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
    public final NotificationController notificationController = new NotificationController();

    /**
     * Stops a second poll loop from starting: set when the kind 1 task is posted, cleared by stop
     * along with that handler's callbacks.
     */
    public boolean progressPosted;
    public boolean metadataPolling = AppConfig.metadataEnabled;
    public final AtomicBoolean pollQueued = new AtomicBoolean();
    public final AtomicBoolean resolving = new AtomicBoolean();
    public boolean liveMode;
    public long lastPosition;
    public long archiveBase;
    public long lastResolveAttempt;

    public boolean archiveMode;
    public List archiveTracks = new ArrayList();
    public int archiveStartSec;
    public int archiveIndex = -1;

    /**
     * Created in onCreate; updateMediaSession and updatePlaybackState return early while it is
     * null.
     */
    public MediaSession mediaSession;
    private final IBinder binder = new LocalBinder();
    /**
     * URLs opened since the last play(); only play clears it, so within one request
     * tryFallbackStreams starts each fallback at most once.
     */
    private final HashSet<String> triedUrls = new HashSet<>();
    /**
     * Registered in onCreate for ACTION_AUDIO_BECOMING_NOISY and unregistered in onDestroy.
     */
    private RadioReceiver noisyReceiver;

    /** Hands the service to the binding side. */
    public final class LocalBinder extends Binder {
        /**
         * Returns the live instance, so a client in the same process calls the public methods and
         * fields directly.
         */
        public RadioService getService() {
            return RadioService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        mediaSession = new MediaSession(this, "RadioService");
        mediaSession.setCallback(new SessionCallback());
        mediaSession.setActive(true);
        // Publishes a first state (IDLE with no player, so STOPPED) so system controls see a state
        // before any playback.
        updatePlaybackState();
        noisyReceiver = new RadioReceiver(1, this);
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // From Android 13 a runtime receiver needs an export flag; NOT_EXPORTED still receives
        // this system broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(noisyReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(noisyReceiver, filter);
        }
        // Channels exist only from API 26; IMPORTANCE_LOW keeps playback notifications silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // The current show's text for the notification, refreshed each minute.
        mainHandler.post(new RadioServiceTask(this, 0));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is treated as having no action.
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_STOP.equals(action)) {
            // stop releases the player and removes the notification; stopSelf then ends the
            // service, unless a client is still bound.
            stop();
            stopSelf();
        } else if (ACTION_TOGGLE.equals(action)) {
            toggle();
        }
        // NOT_STICKY: a killed service is not recreated with a null intent and no stream to play.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // stop runs first, while the session still exists, because its setStatus call updates the
        // session and the notification.
        stop();
        running = false;
        // Drops pending main-thread tasks; callbackHandler was already cleared by stop.
        // shutdownNow interrupts a running lookup.
        mainHandler.removeCallbacksAndMessages(null);
        archiveHandler.removeCallbacksAndMessages(null);
        singleExecutor.shutdownNow();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that case is ignored.
        try {
            unregisterReceiver(noisyReceiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
        mediaSession.release();
        // Clears the shared static reference only if it still points here, so a newer instance
        // stored there is kept.
        if (RadioConnection.service == this) {
            RadioConnection.service = null;
        }
        super.onDestroy();
    }

    /** Starts the stream from the beginning of a new request. */
    public void play(String url) {
        streamUrl = url;
        playRequested = true;
        archiveMode = false;
        archiveHandler.removeCallbacksAndMessages(null);
        // A new request starts with no URL tried, so every fallback is available again.
        triedUrls.clear();
        // Advancing the id makes cover art still being fetched for the old track outdated.
        playRequestId++;
        setStatus(STATUS_LOADING, null);
        // The generation is pre-incremented, so a start task already posted for an older request
        // carries a lower number.
        mainHandler.post(new RadioStartTask(this, ++requestGeneration, true, url));
    }

    /** Plays an archive recording: its playlist is loaded first (ArtworkTask mode 1). */
    public void playArchive(String archiveId, String showTitle) {
        // stop releases the player and clears playRequested, so playRequested is set again here.
        // The generation then goes up a second time: for example 5 becomes 6 in stop and 7 here.
        stop();
        playRequested = true;
        requestGeneration++;
        setStatus(STATUS_LOADING, null);
        // The task receives the freshly advanced id; any later play, stop or track change moves
        // the id past it.
        singleExecutor.execute(new ArtworkTask(this, archiveId, showTitle, getString(R.string.station), ++playRequestId));
    }

    /** Opens url in a new player; called by RadioStartTask and for fallbacks. */
    public void startPlayer(String url) {
        // Only one player exists at a time: the old one and its effects are released before the
        // new one is built.
        releasePlayer();
        // Recorded before opening, so tryFallbackStreams will not pick this URL again within the
        // same request.
        triedUrls.add(url);
        streamUrl = url;
        ExoPlayer exoPlayer = new ExoPlayer(this);
        player = exoPlayer;
        exoPlayer.setMediaUri(url);
        // Effects are attached using the new player's audio session id, which exists only once the
        // player is built.
        EqualizerController.createEffects(exoPlayer.getAudioSessionId());
        exoPlayer.prepare();
        exoPlayer.play();
        setStatus(STATUS_LOADING, null);
        startMetadataUpdates();
    }

    /** Starts the first fallback stream this request has not tried; false when none is left. */
    public boolean tryFallbackStreams() {
        // Scans StreamConfig.fallbackUrls in order. With fallbacks A and B and only A tried, B
        // starts and true is returned; once both are in triedUrls the result is false.
        for (String url : StreamConfig.fallbackUrls) {
            if (!triedUrls.contains(url)) {
                startPlayer(url);
                return true;
            }
        }
        return false;
    }

    /** No stream could be played: the error state, with why (no network or stream down). */
    public void showNoInternetState() {
        // Cleared first, so a player error arriving later does not post another start.
        playRequested = false;
        releasePlayer();
        clearTrack();
        // Uses stream_unavailable when LocaleUtils.isOnline returns true, and no_internet
        // otherwise.
        String message = getString(LocaleUtils.isOnline(this) ? R.string.stream_unavailable : R.string.no_internet);
        setStatus(STATUS_ERROR, message);
    }

    /**
     * The player is kept so resume can continue; status becomes IDLE, which the session reports as
     * PAUSED because the player still exists.
     */
    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
        setStatus(STATUS_IDLE, null);
    }

    public void resume() {
        // With no player, a remembered URL starts a fresh play request; with no URL either,
        // nothing happens.
        if (player == null) {
            if (streamUrl != null) {
                play(streamUrl);
            }
            return;
        }
        playRequested = true;
        player.play();
        // PLAYING only if the player already reports playing; otherwise LOADING, until
        // onIsPlayingChanged(true) sets PLAYING.
        setStatus(player.isPlaying() ? STATUS_PLAYING : STATUS_LOADING, null);
    }

    /** Ends playback and the now-playing track; the service stays for the next play. */
    public void stop() {
        // Advancing both counters makes start tasks and cover lookups already queued for the
        // previous request outdated.
        requestGeneration++;
        playRequestId++;
        playRequested = false;
        archiveMode = false;
        archiveHandler.removeCallbacksAndMessages(null);
        progressPosted = false;
        metadataActive = false;
        // Removing the poll callbacks together with clearing progressPosted lets the next
        // startMetadataUpdates post a fresh poll.
        callbackHandler.removeCallbacksAndMessages(null);
        releasePlayer();
        clearTrack();
        setStatus(STATUS_IDLE, null);
    }

    /** Wants to play (also while loading). */
    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }

    /**
     * Pauses a playing player, otherwise resumes a paused one, otherwise starts the station's
     * configured stream; with no player and no URL it does nothing.
     */
    private void toggle() {
        if (isPlaying()) {
            pause();
        } else if (player != null) {
            resume();
        } else if (StationUrls.streamUrl != null) {
            play(StationUrls.streamUrl);
        }
    }

    /**
     * Effects are released only when a player existed, which keeps them paired with createEffects
     * in startPlayer.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            EqualizerController.releaseEffects();
        }
    }

    private void clearTrack() {
        // Checked before clearing, so the screen is told to blank its track only when one was
        // shown; the session metadata is reset every time.
        boolean hadTrack = !title.isEmpty() || !artist.isEmpty() || rawTitle != null;
        rawTitle = null;
        artist = "";
        title = "";
        currentKey = null;
        artwork = null;
        if (hadTrack) {
            MainActivity.updateMetadata("", "");
        }
        updateMediaSession(null);
    }

    /**
     * The single path for status changes; the notification and session state are rebuilt from the
     * fields just set.
     */
    private void setStatus(String newStatus, String message) {
        status = newStatus;
        statusMessage = message;
        MainActivity.setStatusMessage(message);
        updatePlaybackState();
        notificationController.refresh();
    }

    /** Starts the now-playing poll (RadioServiceTask kind 1) unless it runs. */
    public void startMetadataUpdates() {
        metadataActive = true;
        if (!progressPosted) {
            progressPosted = true;
            callbackHandler.post(new RadioServiceTask(this, 1));
        }
    }

    /**
     * A new stream title ("Artist - Title"): the track for the screens, the media session and the
     * notification, then its cover art. The same title again changes nothing.
     */
    public void updateNowPlaying(String streamTitle) {
        // Null becomes empty, and trimming makes titles that differ only in surrounding spaces
        // count as repeats.
        String raw = streamTitle == null ? "" : streamTitle.trim();
        // Any title, even a repeated one, leaves station mode.
        liveMode = false;
        if (raw.equals(rawTitle)) {
            return;
        }
        rawTitle = raw;
        // Bracketed parts are removed before splitting. When the split's first part is empty, the
        // whole cleaned text becomes the title and the artist stays empty.
        String clean = stripParentheses(raw);
        String[] parts = TitleParser.split(clean);
        if (!parts[0].isEmpty()) {
            title = parts[0];
            artist = parts[1];
        } else {
            title = clean;
            artist = "";
        }
        // For example, title Song and artist Band give the key Song|Band.
        currentKey = title + "|" + artist;
        // The old cover is dropped at once, so the session is published without art until a lookup
        // returns.
        artwork = null;
        MainActivity.updateMetadata(artist, title);
        updateMediaSession(null);
        notificationController.refresh();
        fetchAlbumArt(title, artist);
    }

    /** No track on air: the station itself is what plays. */
    public void enterStationMode() {
        liveMode = true;
        clearTrack();
        updatePlaybackState();
        notificationController.refresh();
    }

    /** Looks up the cover on the executor (ArtworkTask mode 0); the result comes back on main. */
    public void fetchAlbumArt(String trackTitle, String trackArtist) {
        // The id advances even when nothing is queued, so a result still pending for an earlier
        // track is outdated either way. An empty title or a stopped service queues nothing.
        int requestId = ++playRequestId;
        if (!running || trackTitle.isEmpty()) {
            return;
        }
        singleExecutor.execute(new ArtworkTask(this, requestId, trackArtist, trackTitle, getString(R.string.station)));
    }

    /**
     * The title falls back through displayTitle; the album is always the station name; art is
     * added only when non-null, so passing null publishes the metadata without a cover.
     */
    public void updateMediaSession(Bitmap art) {
        if (mediaSession == null) {
            return;
        }
        MediaMetadata.Builder builder = new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, displayTitle())
                .putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
                .putString(MediaMetadata.METADATA_KEY_ALBUM, getString(R.string.station));
        if (art != null) {
            builder.putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, art);
        }
        mediaSession.setMetadata(builder.build());
    }

    public void updatePlaybackState() {
        if (mediaSession == null) {
            return;
        }
        int state;
        if (STATUS_PLAYING.equals(status)) {
            state = PlaybackState.STATE_PLAYING;
        } else if (STATUS_LOADING.equals(status)) {
            state = PlaybackState.STATE_BUFFERING;
        } else if (STATUS_ERROR.equals(status)) {
            state = PlaybackState.STATE_ERROR;
        } else {
            // IDLE means PAUSED while a player is kept (after pause) and STOPPED once it is
            // released.
            state = player != null ? PlaybackState.STATE_PAUSED : PlaybackState.STATE_STOPPED;
        }
        // The position is 0 without a player; speed 1 and the same four actions are reported in
        // every state.
        long position = player != null ? player.getCurrentPosition() : 0L;
        mediaSession.setPlaybackState(new PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE
                        | PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_STOP)
                .setState(state, position, 1f)
                .build());
    }

    /** A new archive chapter: the screens and the notification show it. */
    public void updateArchiveNotification() {
        MainActivity.updateMetadata(artist, title);
        notificationController.refresh();
    }

    /**
     * Track title first, then the show text if it is non-empty, else the station name; for
     * example, with no track and showText null the station string is returned.
     */
    private String displayTitle() {
        if (!title.isEmpty()) {
            return title;
        }
        return showText != null && !showText.isEmpty() ? showText : getString(R.string.station);
    }

    // ExoPlayer.Listener

    @Override
    public void onPlaybackStateChanged(int state) {
        // A live stream reaching its end is treated as a failure, so the restart path runs.
        if (state == ExoPlayer.STATE_ENDED) {
            onPlayerError(new java.io.EOFException("stream ended"));
        } else if (state == ExoPlayer.STATE_BUFFERING && isPlaying()) {
            setStatus(STATUS_LOADING, null);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Only the change to playing is handled; falling out of playing is left to pause, stop and
        // the error path.
        if (isPlaying) {
            setStatus(STATUS_PLAYING, null);
        }
    }

    @Override
    public void onStreamTitle(String streamTitle) {
        // Archive playback supplies its own track data, so stream titles are ignored during it.
        if (!archiveMode) {
            updateNowPlaying(streamTitle);
        }
    }

    /** The stream failed: RadioStartTask tries the fallbacks, then shows the error state. */
    @Override
    public void onPlayerError(Exception error) {
        Log.w("RadioService", "playback failed: " + streamUrl, error);
        // The failed player is released first. If play is still wanted, a start task is posted
        // with the current generation, false and no URL, unlike play, which passes a new
        // generation, true and the URL.
        releasePlayer();
        if (playRequested) {
            mainHandler.post(new RadioStartTask(this, requestGeneration, false, null));
        }
    }

    /** Downloads and decodes an image; null on any failure. */
    public static Bitmap downloadBitmap(String url) {
        // A null download gives null; decodeByteArray also returns null for bytes it cannot
        // decode.
        byte[] body = DeezerClient.download(url);
        return body == null ? null : BitmapFactory.decodeByteArray(body, 0, body.length);
    }

    /** Drops "(...)" and "[...]" parts: "Song (Live) [2020]" gives "Song". */
    public static String stripParentheses(String text) {
        if (text == null) {
            return "";
        }
        // The first pattern turns each unnested (…) or […] part into a space; then whitespace runs
        // collapse and the ends are trimmed, so "A (x) B" gives "A B".
        return text.replaceAll("\\([^)]*\\)|\\[[^]]*]", " ").replaceAll("\\s+", " ").trim();
    }

    /** The playback notification: track (or show, or station), play/pause and close. */
    public final class NotificationController {
        public void refresh() {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Playing or loading counts as active: the service stays in the foreground and the
            // notification is ongoing.
            boolean active = STATUS_PLAYING.equals(status) || STATUS_LOADING.equals(status);
            // With no player, no activity and no error there is nothing to show, so the
            // notification is removed. An error keeps a dismissable notification carrying the
            // message.
            if (player == null && !active && !STATUS_ERROR.equals(status)) {
                stopForeground(true);
                manager.cancel(NOTIFICATION_ID);
                return;
            }
            Notification notification = build(active);
            if (active) {
                startForeground(NOTIFICATION_ID, notification);
            } else {
                // Paused or in error: the foreground state is left but the notification is kept
                // and updated.
                stopForeground(false);
                manager.notify(NOTIFICATION_ID, notification);
            }
        }

        private Notification build(boolean active) {
            Context context = RadioService.this;
            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
            // The text is the error message in the error state, else the artist, else the station
            // name.
            String text = STATUS_ERROR.equals(status) && statusMessage != null ? statusMessage
                    : !artist.isEmpty() ? artist : getString(R.string.station);
            Intent open = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Android 12 and later require PendingIntents to state their mutability; IMMUTABLE is
            // used for all three.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent toggle = PendingIntent.getService(context, 1,
                    new Intent(context, RadioService.class).setAction(ACTION_TOGGLE), flags);
            PendingIntent close = PendingIntent.getService(context, 2,
                    new Intent(context, RadioService.class).setAction(ACTION_STOP), flags);
            // Swiping the notification away sends ACTION_STOP. Compact-view index 0 is the
            // play/pause action, the only action added.
            builder.setSmallIcon(R.drawable.logo)
                    .setContentTitle(displayTitle())
                    .setContentText(text)
                    .setLargeIcon(artwork)
                    .setContentIntent(PendingIntent.getActivity(context, 0, open, flags))
                    .setDeleteIntent(close)
                    .setOngoing(active)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .addAction(new Notification.Action.Builder(active ? R.drawable.ic_pause : R.drawable.ic_play,
                            getString(active ? R.string.pause : R.string.play), toggle).build())
                    .setStyle(new Notification.MediaStyle()
                            .setMediaSession(mediaSession.getSessionToken())
                            .setShowActionsInCompactView(0));
            return builder.build();
        }
    }

    /** Media buttons and system controls. */
    private final class SessionCallback extends MediaSession.Callback {
        @Override
        public void onPlay() {
            // Starts only when play is not already wanted, so a play button never pauses a running
            // stream through toggle.
            if (!isPlaying()) {
                toggle();
            }
        }

        @Override
        public void onPause() {
            pause();
        }

        @Override
        public void onStop() {
            stop();
        }
    }
}
