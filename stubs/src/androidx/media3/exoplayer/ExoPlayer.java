/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayer (media3 is not served with the members the app
 * calls). A small working player for one live HTTP stream: it connects with "Icy-MetaData: 1",
 * reads the audio bytes on its own thread (nothing is decoded, there is no sound device), parses
 * the "StreamTitle='...';" blocks every icy-metaint bytes and reports buffering/ready, play state,
 * stream titles and errors to its listener on the looper it was created on.
 */
package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ExoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /** Events of the player, delivered on the looper the player was created on. */
    public interface Listener {
        /**
         * Unlike media3's Player.Listener, whose callbacks all have default bodies and report
         * errors as PlaybackException, every method here must be implemented and errors come as a
         * plain Exception.
         */
        void onPlaybackStateChanged(int state);

        void onIsPlayingChanged(boolean isPlaying);

        /**
         * media3 has no such callback; there an ICY title reaches listeners as metadata.
         */
        void onStreamTitle(String streamTitle);

        void onPlayerError(Exception error);
    }

    private static final Pattern STREAM_TITLE = Pattern.compile("StreamTitle='(.*?)';", Pattern.DOTALL);
    private static int lastSessionId;

    private final Handler handler;
    private final Listener listener;
    private final int audioSessionId;
    private final Object lock = new Object();
    private String uri;
    private Thread thread;
    private volatile boolean released;
    private volatile boolean playWhenReady;
    private volatile int state = STATE_IDLE;
    private long playedMs;
    private long playingSince = -1;
    private HttpURLConnection connection;

    /**
     * media3 builds its player through ExoPlayer.Builder rather than a public constructor.
     */
    public ExoPlayer(Listener listener) {
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        this.listener = listener;
        synchronized (ExoPlayer.class) {
            this.audioSessionId = ++lastSessionId;
        }
    }

    /**
     * media3 has no such method; media is set as a MediaItem, for example with setMediaItem.
     */
    public void setMediaUri(String uri) {
        this.uri = uri;
    }

    /** Opens the stream on the reading thread. */
    public void prepare() {
        if (thread != null || released || uri == null) {
            return;
        }
        setState(STATE_BUFFERING);
        thread = new Thread(this::readLoop, "ExoPlayer:Playback");
        thread.setDaemon(true);
        thread.start();
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public void setPlayWhenReady(boolean play) {
        boolean wasPlaying;
        synchronized (lock) {
            wasPlaying = isPlaying();
            playWhenReady = play;
            updateClock();
            lock.notifyAll();
        }
        if (wasPlaying != isPlaying()) {
            post(() -> listener.onIsPlayingChanged(isPlaying()));
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    /** Milliseconds played since prepare (time while ready and playing). */
    public long getCurrentPosition() {
        synchronized (lock) {
            return playingSince < 0 ? playedMs : playedMs + SystemClock.elapsedRealtime() - playingSince;
        }
    }

    /**
     * media3 takes the id from the platform's audio manager; here ids come from a process-wide
     * counter starting at 1.
     */
    public int getAudioSessionId() {
        return audioSessionId;
    }

    public void release() {
        released = true;
        synchronized (lock) {
            playWhenReady = false;
            updateClock();
            lock.notifyAll();
        }
        HttpURLConnection open = connection;
        if (open != null) {
            open.disconnect();
        }
        if (thread != null) {
            thread.interrupt();
        }
        state = STATE_IDLE;
    }

    private void updateClock() {
        if (isPlaying()) {
            if (playingSince < 0) {
                playingSince = SystemClock.elapsedRealtime();
            }
        } else if (playingSince >= 0) {
            playedMs += SystemClock.elapsedRealtime() - playingSince;
            playingSince = -1;
        }
    }

    private void setState(int newState) {
        boolean wasPlaying;
        synchronized (lock) {
            wasPlaying = isPlaying();
            state = newState;
            updateClock();
        }
        boolean playing = isPlaying();
        post(() -> listener.onPlaybackStateChanged(newState));
        if (wasPlaying != playing) {
            post(() -> listener.onIsPlayingChanged(playing));
        }
    }

    private void post(Runnable runnable) {
        handler.post(() -> {
            if (!released) {
                runnable.run();
            }
        });
    }

    private void readLoop() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
            connection = conn;
            conn.setRequestProperty("Icy-MetaData", "1");
            // media3's default HTTP data source waits 8000 ms for connecting and for reading.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            int code = conn.getResponseCode();
            // Only 200 passes here, while media3's HTTP data source accepts any 2xx code.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + uri);
            }
            int metaInt = conn.getHeaderFieldInt("icy-metaint", 0);
            InputStream in = conn.getInputStream();
            byte[] buffer = new byte[4096];
            int untilMeta = metaInt;
            boolean ready = false;
            while (!released) {
                synchronized (lock) {
                    while (!playWhenReady && !released) {
                        lock.wait();
                    }
                }
                int want = metaInt > 0 ? Math.min(buffer.length, untilMeta) : buffer.length;
                int n = in.read(buffer, 0, want);
                if (n < 0) {
                    break;
                }
                if (!ready) {
                    ready = true;
                    setState(STATE_READY);
                }
                if (metaInt > 0) {
                    untilMeta -= n;
                    if (untilMeta == 0) {
                        readMetadata(in);
                        untilMeta = metaInt;
                    }
                }
            }
            if (!released) {
                setState(STATE_ENDED);
            }
        } catch (InterruptedException e) {
            // released
        } catch (Exception e) {
            if (!released) {
                setState(STATE_IDLE);
                post(() -> listener.onPlayerError(e));
            }
        }
    }

    /** One metadata block: a length byte (times 16), then the text padded with zeros. */
    private void readMetadata(InputStream in) throws IOException {
        int length = in.read();
        if (length < 0) {
            throw new IOException("stream ended in metadata");
        }
        byte[] block = new byte[length * 16];
        int off = 0;
        while (off < block.length) {
            int n = in.read(block, off, block.length - off);
            if (n < 0) {
                throw new IOException("stream ended in metadata");
            }
            off += n;
        }
        if (block.length == 0) {
            return;
        }
        String text = new String(block, StandardCharsets.UTF_8);
        Matcher m = STREAM_TITLE.matcher(text);
        if (m.find()) {
            String title = m.group(1);
            post(() -> listener.onStreamTitle(title));
        }
    }
}
