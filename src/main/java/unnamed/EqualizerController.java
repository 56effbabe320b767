/*
 * Keeps one process-wide Equalizer and BassBoost bound to an audio session and drives them from
 * static fields: five user band levels, a preset index, a bass strength and an on/off flag. init
 * must run first so that loadSettings and saveSettings have a preferences store. loadSettings
 * fills the fields, and createEffects builds or reuses the effects for a session, then calls
 * applyEffects to push the fields into them. applyEffects maps the five fixed bands onto however
 * many bands the device equalizer reports. releaseEffects frees both effects, and notifyListeners
 * posts a refresh to each registered activity.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.app.classsicradio.activities.MainActivity;

import java.util.ArrayList;
import java.util.Locale;

public abstract class EqualizerController {

    public static Equalizer equalizer;
    public static BassBoost bassBoost;
    public static SharedPreferences prefs;

    /**
     * Center frequencies in Hz of the five user bands, in ascending order, which applyEffects
     * interpolates between.
     */
    public static final float[] bandFrequencies = new float[]{60f, 230f, 910f, 3600f, 14000f};
    /**
     * Band levels in dB for each preset, indexed by preset; loadSettings copies a row over
     * bandLevels whenever preset is 0 or above.
     */
    public static final float[][] presetLevels = new float[][]{
            {0f, 0f, 0f, 0f, 0f},
            {7f, 5f, 1f, 0f, 0f},
            {-3f, -1f, 3f, 4f, 1f},
            {5f, 3f, -1f, 3f, 5f},
            {2f, 4f, 2f, 3f, 2f}
    };

    /**
     * Holds EqualizerListener entries; notifyListeners copies the list while holding its monitor.
     */
    public static final ArrayList listeners = new ArrayList();

    public static boolean enabled = false;
    public static int preset = 0;
    /**
     * Current user levels in dB, one per entry of bandFrequencies, kept within -12 to 12 by
     * loadSettings.
     */
    public static final float[] bandLevels = new float[5];
    public static int bassStrength = 0;
    public static int initState = 0; // 0 = not created | 1 = created | 2 = failed
    /**
     * Cleared when BassBoost cannot be created, reports no strength support, or throws while being
     * applied.
     */
    public static boolean bassSupported = true;
    /**
     * Audio session the effects are bound to; 0 means none.
     */
    public static int sessionId = 0;

    public static void applyEffects() {

        if (equalizer != null) {
            try {
                final int bands = equalizer.getNumberOfBands();
                final short[] levelRange = equalizer.getBandLevelRange();

                for (short i = 0; i < bands; i++) {
                    // getCenterFreq returns milliHertz, so dividing by 1000 gives Hz comparable
                    // with bandFrequencies.
                    final float centerFreqHz = equalizer.getCenterFreq(i) / 1000f;
                    float level = 0;

                    // Device bands at or below the lowest user band take its level, and those
                    // above the highest take the last level.
                    if (centerFreqHz <= bandFrequencies[0])
                        level = bandLevels[0];
                    else {
                        boolean found = false;
                        for (int j = 1; j < bandFrequencies.length; j++) {
                            // For a 600 Hz band between levels 5 at 230 Hz and 1 at 910 Hz, the
                            // fraction is ln(600/230)/ln(910/230) ≈ 0.959/1.375 ≈ 0.697, giving 5
                            // + 0.697 × (1 − 5) ≈ 2.21 dB.
                            if (centerFreqHz <= bandFrequencies[j]) {
                                // interpolate between neighbouring bands on a log-frequency scale
                                level = (float) ((Math.log(centerFreqHz) -
                                        Math.log(bandFrequencies[j - 1])) /
                                        (Math.log(bandFrequencies[j]) -
                                                Math.log(bandFrequencies[j - 1])) *
                                        (bandLevels[j] - bandLevels[j - 1]) + bandLevels[j - 1]);
                                found = true;
                                break;
                            }
                        }
                        if (!found)
                            level = bandLevels[bandLevels.length - 1];
                    }
                    // Levels are in dB but the equalizer takes millibels, so 2.21 becomes 221,
                    // then it is clamped to the device's band level range.
                    equalizer.setBandLevel(i, (short) Math.max(levelRange[0],
                            Math.min(levelRange[1], Math.round(level * 100))));
                }

                equalizer.setEnabled(enabled);

            } catch (Throwable t) {
                Log.w("EqualizerController", "apply equalizer failed: " + t);
                // Any failure while applying marks the equalizer as failed, and releaseEffects
                // keeps that state.
                initState = 2;

            }
        }
        if (bassBoost != null) {
            try {
                // bassStrength 0–100 is scaled by 10 onto BassBoost's 0–1000 strength scale; the
                // boost is switched on only when enabled and the strength is above zero.
                if (bassBoost.getStrengthSupported())
                    bassBoost.setStrength((short) (bassStrength * 10));
                bassBoost.setEnabled(enabled && bassStrength > 0);
            } catch (Throwable t) {
                Log.w("EqualizerController", "apply bass boost failed: " + t);
                bassSupported = false;
            }
        }
    }

    public static synchronized void createEffects(final int sessionId) {

        // Non-positive session IDs are ignored. The same session with a live equalizer only
        // re-applies settings. A new session, or the same one after the equalizer failed to build,
        // releases both effects and builds fresh ones at priority 0.
        if (sessionId > 0) {

            if (sessionId == EqualizerController.sessionId && equalizer != null)
                applyEffects();

            else {

                if (equalizer != null) {
                    try {
                        equalizer.release();
                    } catch (Throwable ignored) {
                    }
                    equalizer = null;
                }

                if (bassBoost != null) {
                    try {
                        bassBoost.release();
                    } catch (Throwable ignored) {
                    }
                    bassBoost = null;
                }

                EqualizerController.sessionId = sessionId;

                try {
                    equalizer = new Equalizer(0, sessionId);
                    initState = 1;
                } catch (Throwable t) {
                    Log.w("EqualizerController", "Equalizer is not available: " + t);
                    equalizer = null;
                    initState = 2;
                }

                try {
                    bassBoost = new BassBoost(0, sessionId);
                    bassSupported = bassBoost.getStrengthSupported();
                } catch (Throwable t) {
                    Log.w("EqualizerController", "BassBoost is not available: " + t);
                    bassBoost = null;
                    bassSupported = false;
                }

                applyEffects();
                // Once settings are applied, a task is posted to the main thread's looper.
                new Handler(Looper.getMainLooper()).post(new EqualizerUpdateTask(0));
            }
        }
    }

    public static synchronized void releaseEffects() {

        if (equalizer != null) {
            try {
                equalizer.release();
            } catch (Throwable ignored) {
            }
            equalizer = null;
        }

        if (bassBoost != null) {
            try {
                bassBoost.release();
            } catch (Throwable ignored) {
            }
            bassBoost = null;
        }

        sessionId = 0;
        // A failure state of 2 survives release, so it stays visible after the session ends.
        if (initState != 2)
            initState = 0;
    }

    public static synchronized void init(final ContextWrapper context) {

        // Only the first call opens the store and loads settings; later calls return at once.
        if (prefs != null)
            return;

        prefs = context.getApplicationContext().getSharedPreferences("equalizer", Context.MODE_PRIVATE);
        loadSettings();

    }

    /**
     * Requires prefs to have been set by init; otherwise the first read throws
     * NullPointerException.
     */
    public static void loadSettings() {

        enabled = prefs.getBoolean("enabled", false);
        preset = prefs.getInt("preset", 0);
        bassStrength = Math.max(0, Math.min(100, prefs.getInt("bass", 0)));

        final String[] levelStrings = prefs.getString("levels", "").split(",");
        for (int i = 0; i < bandLevels.length; i++) {

            float bandLevel = 0f;

            // Stored levels are used only when there are exactly five comma-separated parts. A
            // missing key splits into one empty part, so every level falls back to 0, and any
            // unparsable part also becomes 0.
            if (levelStrings.length == bandLevels.length) {
                try {
                    bandLevel = Float.parseFloat(levelStrings[i]);
                } catch (NumberFormatException ignored) {
                }
            }
            bandLevels[i] = Math.max(-12f, Math.min(12f, bandLevel));
        }

        // -1 marks custom levels and keeps the stored ones, while any other out-of-range value
        // falls back to preset 0. A valid preset then overwrites the levels; for example, preset 2
        // gives -3, -1, 3, 4, 1.
        if (preset >= presetLevels.length || (preset < 0 && preset != -1))
            preset = 0;
        if (preset >= 0)
            System.arraycopy(presetLevels[preset], 0, bandLevels, 0, bandLevels.length);

    }

    public static void notifyListeners() {

        final ArrayList copy;
        // The list is copied under its lock so the posting loop runs without holding it.
        synchronized (listeners) {

            copy = new ArrayList(listeners);
        }

        final int size = copy.size();
        for (int i = 0; i < size; i++) {

            final EqualizerListener holder = (EqualizerListener) copy.get(i);
            MainActivity activity = holder.activity;
            // Each refresh runs on that activity's own handler rather than on the caller's thread.
            activity.handler.post(new ActivityRefreshTask(activity, 5));
        }

    }

    public static void saveSettings() {

        if (prefs == null)
            return;

        final StringBuilder levelsStr = new StringBuilder();

        for (int i = 0; i < bandLevels.length; i++) {
            if (i > 0)
                levelsStr.append(",");
            // Locale.ROOT forces a '.' decimal mark, so commas stay separators and
            // Float.parseFloat in loadSettings reads each value back; 1.234 is stored as 1.23.
            levelsStr.append(String.format(Locale.ROOT, "%.2f", bandLevels[i]));
        }

        // apply() commits the edit in memory and writes it to disk asynchronously.
        prefs.edit().putBoolean("enabled", enabled).putInt("preset", preset)
                .putInt("bass", bassStrength).putString("levels", levelsStr.toString())
                .apply();

    }

}
