/*
 * Packs many different deferred tasks into one Runnable: three untyped arguments plus a kind
 * number, and run casts the arguments to the types that kind expects. Most kinds only forward the
 * three arguments to a static or instance method. Kinds 3, 4, 5 and 7 carry their own logic:
 * starting an emoji font metadata load on a given executor, showing cover bitmaps in the main
 * activity, downloading and parsing a seven-day schedule, and refreshing the radio service's
 * now-playing state. Callers must pass arguments in the order and types the case casts to, since a
 * mismatch only surfaces as a ClassCastException when run executes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.app.classsicradio.activities.MainActivity;
import com.app.classsicradio.services.RadioService;
import com.app.classsicradio.ui.StarPulseView;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import io.appmetrica.analytics.idsync.impl.G;
import io.appmetrica.analytics.idsync.impl.J;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONObject;

import yads.c06;
import yads.e03;
import yads.ez2;
import yads.gt5;
import yads.hc2;
import yads.jj3;
import yads.ju2;
import yads.k03;
import yads.kw5;
import yads.n26;
import yads.n53;
import yads.nj3;
import yads.ok3;
import yads.or3;
import yads.q23;
import yads.qj3;
import yads.r26;
import yads.rj3;
import yads.ux2;
import yads.x36;
import yads.xi3;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the case in run; values outside 0 to 23 fall to the default call.
     */
    public final int kind;
    /**
     * Arguments in the order the chosen case casts them; their types differ per kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind comes last in the parameter list even though it decides how the other three are read.
     */
    public SwitchRunnable(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0, 1, 2, 8, 9, 10 and 11 hand their arguments straight to Media3 helpers
            // without extra work.
            case 0: {
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            }
            case 1: {
                BasePreloadManager.c((BasePreloadManager) this.first, (PreloadException) this.second, (MediaSource) this.third);
                return;
            }
            case 2: {
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            }
            case 3: {
                // Kind 3 arguments are the loader holding the context, the callback to notify, and
                // the executor the load runs on.
                final EmojiConfigLoader configLoader = (EmojiConfigLoader) this.first;
                final LoadCallback callback = (LoadCallback) this.second;
                final ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    final FontProviderConfig fontConfig = Analytics.lookupFontConfig(configLoader.context);
                    if (fontConfig != null) {
                        final FontMetadataLoader metadataLoader = fontConfig.loader;
                        // The executor is assigned under the loader's own lock, before load
                        // starts, so code reading it under that lock sees it.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = executor;
                        }
                        fontConfig.loader.load(new LoadCallbackWrapper(callback, executor));
                        return;
                    }
                    // Reached only when no font config exists; the throw lands in the catch below,
                    // so a missing provider is reported like any other failure.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (final Throwable t) {
                    // On failure the callback is told and the executor shut down; on success the
                    // executor is left running for the load.
                    callback.onFailed(t);
                    executor.shutdown();
                }
                return;
            }
            case 4: {
                final MainActivity mainActivity = (MainActivity) this.first;
                final Bitmap cover = (Bitmap) this.second;
                final Bitmap artwork = (Bitmap) this.third;

                mainActivity.coverOverlay.setVisibility(View.GONE);
                mainActivity.coverView.setVisibility(View.VISIBLE);
                mainActivity.coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mainActivity.miniCover.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // Artwork replaces the cover only when there is no cover and caching is enabled;
                // with cover null, artwork present and cache off, finalBitmap is null and the
                // placeholder branch runs.
                final boolean useArtwork = cover == null && artwork != null && StreamConfig.isCacheEnabled;
                final Bitmap finalBitmap = useArtwork ? artwork : cover;
                final StarPulseView pulseView = (mainActivity.coverContainer instanceof StarPulseView) ? (StarPulseView) mainActivity.coverContainer : null;

                if (mainActivity.coverContainer != null) {
                    // The cover container shows whenever it is a StarPulseView, or when there is no
                    // picture at all.
                    mainActivity.coverContainer.setVisibility((pulseView != null || finalBitmap == null) ? View.VISIBLE : View.GONE);
                }

                if (pulseView != null) {
                    pulseView.setPicture(finalBitmap);
                }

                // With a pulse view, the picture goes to the cover container and the mini cover; the
                // large cover and the backdrop are cleared.
                if (finalBitmap != null && pulseView != null) {
                    mainActivity.coverView.setImageDrawable(null);
                    mainActivity.coverView.setVisibility(View.INVISIBLE);
                    mainActivity.miniCover.setImageBitmap(finalBitmap);
                    mainActivity.backdropView.setImageDrawable(null);
                    mainActivity.backdropView.setVisibility(View.GONE);
                } else if (finalBitmap != null) {
                    mainActivity.coverView.setImageBitmap(finalBitmap);
                    mainActivity.miniCover.setImageBitmap(finalBitmap);

                    Bitmap backdropBitmap = finalBitmap;
                    try {
                        // Downscaled in two steps, to 48 and then 16 pixels. If scaling throws,
                        // the full-size bitmap is used as the backdrop.
                        Bitmap scaledSmall = Bitmap.createScaledBitmap(finalBitmap, 48, 48, true);
                        backdropBitmap = Bitmap.createScaledBitmap(scaledSmall, 16, 16, true);
                    } catch (final Exception ignored) {
                    }

                    mainActivity.backdropView.setImageBitmap(backdropBitmap);
                    mainActivity.backdropView.setVisibility(View.VISIBLE);
                } else {
                    // With no picture, placeholder circles fill the views: 256 for the mini cover
                    // and, without a cover container, 768 for the large cover.
                    if (mainActivity.coverContainer != null) {
                        mainActivity.coverView.setImageDrawable(null);
                        mainActivity.coverView.setVisibility(View.INVISIBLE);
                        mainActivity.miniCover.setImageBitmap(mainActivity.getCircleBitmap(256));
                        mainActivity.backdropView.setImageDrawable(null);
                        mainActivity.backdropView.setVisibility(View.GONE);
                    } else {
                        mainActivity.coverView.setImageBitmap(mainActivity.getCircleBitmap(768));
                        mainActivity.miniCover.setImageBitmap(mainActivity.getCircleBitmap(256));
                        mainActivity.backdropView.setImageDrawable(null);
                        mainActivity.backdropView.setVisibility(View.GONE);
                    }
                }

                // Artwork gets its own view only when it did not become the main picture, so in
                // the example above it shows while the covers get placeholders.
                if (artwork != null && !useArtwork) {
                    mainActivity.artworkView.setImageBitmap(artwork);
                    mainActivity.artworkView.setVisibility(View.VISIBLE);
                } else {
                    mainActivity.artworkView.setVisibility(View.GONE);
                }
                return;
            }
            case 5: {
                final MainActivity mainActivity = (MainActivity) this.first;
                final String scheduleUrl = (String) this.second;
                final WeakReference weakReference = (WeakReference) this.third;

                HttpURLConnection connection = null;
                String payload = null;

                // A null or empty URL skips the request, leaving payload null so no schedule is
                // installed; the request blocks, and on Android's main thread it would throw into
                // the catch below.
                if (scheduleUrl != null && !scheduleUrl.isEmpty()) {
                    try {
                        URL url = new URL(scheduleUrl);
                        connection = (HttpURLConnection) url.openConnection();
                        // Connect and read each time out after 6000 ms, so a stalled server fails
                        // the attempt instead of hanging the task.
                        connection.setConnectTimeout(6000);
                        connection.setReadTimeout(6000);
                        connection.setUseCaches(false);
                        connection.setRequestProperty("Accept", "application/json");

                        // Any status but 200 leaves payload null; any exception is ignored and the
                        // finally block still disconnects.
                        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            StringBuilder stringBuilder = new StringBuilder();
                            // Responses longer than 256 KiB are discarded.
                            boolean truncated = false;
                            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                                String line;
                                while ((line = bufferedReader.readLine()) != null) {
                                    stringBuilder.append(line).append('\n');
                                    if (stringBuilder.length() > 262144) {
                                        truncated = true;
                                        break;
                                    }
                                }
                            }
                            if (!truncated) {
                                payload = stringBuilder.toString();
                            }
                        }
                    } catch (final Exception ignored) {
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }

                TrackRegistry parsedSchedule = null;
                final String timeZoneId = StreamConfig.timeZoneId;

                if (payload != null && !payload.trim().isEmpty()) {
                    try {
                        final JSONObject root = new JSONObject(payload);
                        // The response's timezone wins; a missing or empty value falls back to
                        // StreamConfig.timeZoneId.
                        final String rootZone = root.optString("timezone", timeZoneId);
                        final TimeZone timeZone = TimeZone.getTimeZone(rootZone.isEmpty() ? timeZoneId : rootZone);
                        final TrackRegistry registry = new TrackRegistry(timeZone);
                        // set(i) below needs this list to already hold seven entries; otherwise it
                        // throws, the catch swallows it, and no schedule is installed.
                        final ArrayList targetDays = (ArrayList) registry.data;
                        final JSONObject daysByName = root.optJSONObject("days");

                        // Each day takes the first list found: its own key under days, then
                        // weekdays for indexes 0 to 4 or weekend for 5 and 6, then all; e.g. day 6
                        // with only all present uses all, and a day with none keeps its existing
                        // entry.
                        for (int i = 0; i < 7; i++) {
                            JSONArray dayArray = null;
                            if (daysByName != null) {
                                dayArray = daysByName.optJSONArray(TrackRegistry.DAY_KEYS[i]);
                            }
                            if (dayArray == null) {
                                dayArray = root.optJSONArray(i < 5 ? "weekdays" : "weekend");
                            }
                            if (dayArray == null) {
                                dayArray = root.optJSONArray("all");
                            }
                            if (dayArray != null) {
                                targetDays.set(i, TrackRegistry.parseEntries(dayArray));
                            }
                        }

                        // A schedule whose days are all empty is rejected, so it never replaces
                        // the stored one.
                        boolean hasTracks = false;
                        for (final Object dayObject : targetDays) {
                            if (!((List) dayObject).isEmpty()) {
                                hasTracks = true;
                                break;
                            }
                        }
                        parsedSchedule = hasTracks ? registry : null;
                    } catch (final Exception e) {
                        // Parse errors are dropped and leave parsedSchedule null.
                        e.getMessage();
                    }
                }

                // An accepted schedule becomes the static MainActivity.trackRegistry and is
                // handed, with the weak reference, to a kind-15 MetadataDispatchTask posted on the
                // activity's handler.
                if (parsedSchedule != null) {
                    MainActivity.trackRegistry = parsedSchedule;
                    mainActivity.handler.post(new MetadataDispatchTask(weakReference, parsedSchedule, 15));
                }
                return;
            }
            case 6:
                O0.a((O0) this.first, (PluginErrorDetails) this.second, (String) this.third);
                return;
            case 7: {
                // Only the first element of each array is read.
                final RadioServiceTask radioServiceTask = (RadioServiceTask) this.first;
                final String[] array = (String[]) this.second;
                final StationInfo[] array2 = (StationInfo[]) this.third;
                final RadioService service = radioServiceTask.service;

                // Nothing happens until progress has been posted, or while archive mode is on.
                if (!service.progressPosted || service.archiveMode) {
                    return;
                }

                // Throttles to one update per 720000 ms, 12 minutes, after lastPosition, an
                // elapsedRealtime stamp; a stamp of 0 or less skips the wait, and one set 5
                // minutes ago makes the task return.
                if (service.lastPosition > 0 && SystemClock.elapsedRealtime() - service.lastPosition < 720000) {
                    return;
                }

                final String streamTitle = array[0];
                // A title resets the archive base to now and updates the now-playing text.
                if (streamTitle != null) {
                    service.archiveBase = SystemClock.elapsedRealtime();
                    service.updateNowPlaying(array[0]);
                } else {
                    final StationInfo pending = array2[0];
                    // Without a title, station mode is entered unless live mode or test mode is
                    // already on.
                    if (!service.liveMode && !StreamConfig.isTestMode) {
                        service.enterStationMode();
                    }
                }
                return;
            }
            case 8:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.first, (AdStateMap) this.second, (Timeline) this.third);
                return;
            case 9:
                Util.c((AsyncTransform) this.first, (ResultFuture) this.second, (InputFuture) this.third);
                return;
            case 10:
                // The third argument is passed on uncast, as a plain Object.
                Util.a((ResultFuture) this.first, (Runnable) this.second, this.third);
                return;
            case 11:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            // From here every kind only forwards its three arguments with the casts shown, so
            // callers must match these casts exactly.
            case 12:
                ((c06) this.first).b((hc2) this.second, (yads.en0) this.third);
                return;
            case 13:
                io.appmetrica.analytics.impl.e0.a((io.appmetrica.analytics.impl.e0) this.first, (Context) this.second, (AppMetricaLibraryAdapterConfig) this.third);
                return;
            case 14:
                e03.a((e03) this.first, (x36) this.second, (yads.db0) this.third);
                return;
            case 15:
                ez2.a((ez2) this.first, (gt5) this.second, (yads.ab0) this.third);
                return;
            case 16:
                ((jj3) this.first).a((ju2) this.second, (nj3) this.third);
                return;
            case 17:
                k03.a((HashSet) this.first, (q23) this.second, (kw5) this.third);
                return;
            case 18:
                n53.b((n53) this.first, (String) this.second, (yads.x8) this.third);
                return;
            case 19:
                ok3.a((ok3) this.first, (r26) this.second, (n26) this.third);
                return;
            case 20:
                or3.a((or3) this.first, (ux2) this.second, (yads.wa0) this.third);
                return;
            case 21:
                io.appmetrica.analytics.idsync.impl.q.a((J) this.first, (io.appmetrica.analytics.idsync.impl.q) this.second, (G) this.third);
                return;
            case 22:
                ((qj3) this.first).a((rj3) this.second, (xi3) this.third);
                return;
            case 23:
                ((yads.sn) this.first).b((hc2) this.second, (yads.en0) this.third);
                return;
            // Any kind outside 0 to 23, negative values included, ends here.
            default:
                ((io.appmetrica.analytics.impl.y1) this.first).b((Context) this.second, (AppMetricaConfig) this.third);
        }
    }
}
