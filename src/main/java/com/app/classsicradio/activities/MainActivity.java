/*
 * Runs the main radio screen. It binds to RadioService and shows its playback, loading, error and
 * elapsed-time status. It also shows the now-playing title, artwork and history from
 * NowPlayingStore, a day-by-day schedule or city list, equalizer and volume controls, weather for
 * a chosen city, and the sleep-timer and recording state. Five pages are inflated once, and the
 * pager shows them in the order given by pageOrder; pages 1, 3 and 4 appear only while
 * hasNowPlaying, hasSchedule and fifthTabEnabled allow. onCreate builds the widgets. onStart
 * registers listeners with NowPlayingStore and EqualizerController and starts throttled fetches.
 * onResume binds the service and posts periodic refresh tasks. onPause and onStop undo that work.
 */
package com.app.classsicradio.activities;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.classsicradio.application.MyApplication;
import com.app.classsicradio.services.RadioService;
import com.app.classsicradio.ui.MiniEqView;
import com.app.classsicradio.ui.PageDotsView;
import com.app.classsicradio.ui.WeatherIconView;
import com.app.classsicradio.utils.SleepTimeReceiver;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import unnamed.ActivityRefreshTask;
import unnamed.SwitchRunnable;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.AudioRecorder;
import unnamed.BackPressHandler;
import unnamed.BackgroundTask;
import unnamed.BandChangeListener;
import unnamed.BannerLoader;
import unnamed.BaseActivity;
import unnamed.City;
import unnamed.CityAdapter;
import unnamed.DayClickListener;
import unnamed.DecorViewWrapper;
import unnamed.DialogBuilder;
import unnamed.DialogClickListener;
import unnamed.DialogParams;
import unnamed.DisableStore;
import unnamed.EqualizerController;
import unnamed.EqualizerListener;
import unnamed.EqualizerSlider;
import unnamed.ErrorReporter;
import unnamed.FadeEndAction;
import unnamed.FontLoader;
import unnamed.IdleTimer;
import unnamed.InfoClient;
import unnamed.InfoResultListener;
import unnamed.InsetsController;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsControllerImpl;
import unnamed.ViewCompatHelper;
import unnamed.LanguageChoiceListener;
import unnamed.LocaleUtils;
import unnamed.MainClickListener;
import unnamed.NowPlayingStore;
import unnamed.PaddingInsetListener;
import unnamed.PageChangeListener;
import unnamed.PlayingView;
import unnamed.PreampChangeListener;
import unnamed.PresetClickListener;
import unnamed.RadioConnection;
import unnamed.RadioServiceConnection;
import unnamed.ResultTask;
import unnamed.ScrollToViewTask;
import unnamed.ContextUtils;
import unnamed.SettingsObserver;
import unnamed.ArtworkInfo;
import unnamed.ShowGrid;
import unnamed.ShowSlot;
import unnamed.ContextTaskRunner;
import unnamed.ReportContext;
import unnamed.SongListAdapter;
import unnamed.StationUrls;
import unnamed.StatusCallback;
import unnamed.StringBuilderUtils;
import unnamed.SwitchChangeListener;
import unnamed.TextJoiner;
import unnamed.ThemeHelper;
import unnamed.TimeEntry;
import unnamed.TimeEntryAdapter;
import unnamed.TimedRefreshTask;
import unnamed.TrackEntry;
import unnamed.TrackRegistry;
import unnamed.SleepPrefs;
import unnamed.UiExecutors;
import unnamed.VolumeChangeListener;
import unnamed.WeatherCallback;
import unnamed.WeatherFetchTask;
import unnamed.WeatherInfo;
import unnamed.WeatherProvider;
import unnamed.WindowUtils;

/**
 * The static fields are shared by every instance and by static helpers that run with no activity.
 * Each instance's view fields stay null until onCreate fills them, which is why many update
 * methods start with a null check.
 */
public class MainActivity extends BaseActivity {

    /**
     * Schedule shared across instances and passed to applySchedule. While it is null, onStart
     * keeps trying to fetch it from AppConfig.scheduleUrl, at most once every 30 minutes.
     */
    public static TrackRegistry trackRegistry;
    /**
     * Weak handle to the instance that ran onCreate most recently. Static updateMetadata uses it
     * to resolve strings in the activity's locale without keeping a destroyed activity alive.
     */
    public static WeakReference activeInstance = new WeakReference<>(null);
    /**
     * When non-null and non-empty, updateStatus shows this text instead of the computed loading,
     * playing or idle text.
     */
    public static String statusText = null;
    /**
     * Wall-clock milliseconds at which playback was first seen as playing; 0 means no running
     * session. updatePlayState sets and clears it, and updateStatus turns it into elapsed time.
     */
    public static long playStartTime = 0L;
    /**
     * Start time of the current recording; updateStatus subtracts it from now for the elapsed
     * label while recording is true.
     */
    public static long recordStartTime = 0L;
    /**
     * Logical page ids in pager order. Page 4 sits between pages 0 and 1, so with every page
     * visible, position 1 is page 4 and position 2 is page 1. pageAt and pageIndexOf convert
     * between the two numberings.
     */
    public static final int[] pageOrder = {0, 4, 1, 2, 3};
    /**
     * SystemClock.elapsedRealtime of the last schedule fetch start. Because it is static, the
     * 30-minute throttle in onStart holds across activity recreation.
     */
    public static long lastFetchTime = 0L;

    public ImageView playPauseButton;
    public ImageView recordButtonIcon;
    public ImageView sleepButtonIcon;
    public TextView statusView;
    public View coverOverlay;
    public TextView playLabel;
    /**
     * Key of the track whose artwork was last applied. It stays null until the first
     * updateNowPlaying, so the first artwork is shown without a fade.
     */
    public String lastTrackKey;
    public TextView sleepLabel;
    /**
     * Bitmap references last applied to the artwork views. updateNowPlaying compares them by
     * identity, so a new Bitmap object for the same track still counts as a change.
     */
    public Bitmap lastArtwork;
    public TextView recordLabel;
    public Bitmap lastAltArt;
    public TextView titleView;
    public TextView subtitleView;
    /**
     * Whether the history adapter was last told that its first row is the current track.
     */
    public boolean hasCurrentTrack;
    public ViewPager2 pager;
    /**
     * Counter raised for every artwork change. The value taken at the start of a fade is handed to
     * FadeEndAction together with the step that applies the new artwork.
     */
    public int transitionId;
    /**
     * The five pages inflated in onCreate with no parent. The overridden findViewById also
     * searches them, because they are not part of the window hierarchy when looked up.
     */
    public View[] pageViews;
    public TextView tabFirst;
    public TextView tabSecond;
    public SeekBar volumeSeekBar;
    public TextView tabThird;
    public AudioManager audioManager;
    public TextView tabFourth;
    public TextView tabFifth;
    public SwitchCompat eqSwitch;
    public ReportContext scheduleGrid;
    public EqualizerSlider[] bandSliders;
    /**
     * Visibility flag for logical page 4. It also turns on show-grid lookups for the title,
     * subtitle and fallback artwork while no track is known.
     */
    public boolean fifthTabEnabled;
    public TextView[] bandGainLabels;
    /**
     * Show text seen by the last updateNowPlaying. updateStatus compares it with the active show
     * to find out when the show has changed and the screen needs a refresh.
     */
    public String lastShowText;
    public TextView[] eqPresetViews;
    public HorizontalScrollView tabScroll;
    public TextView eqStatusView;
    public PageDotsView pageDots;
    public TextView bassValueView;
    public SeekBar bassSeekBar;
    public View miniPlayer;
    /**
     * True only while updateEqualizerUi pushes controller values into the widgets. It is reset at
     * the end of that method.
     */
    public boolean updatingEq;
    public ImageView miniPlayIcon;
    public TextView miniTitle;
    public TextView miniSubtitle;
    public ImageView backdropView;
    public ImageView coverView;
    public ImageView miniCover;
    public View coverContainer;
    public RoundedImageView artworkView;
    public SongListAdapter historyAdapter;
    public TimeEntryAdapter dayAdapter;
    public CityAdapter pagerAdapter;
    public TextView emptyView;
    public String theme;
    public TextView timezoneLabel;
    /**
     * Holds the sleep-timer preferences. The keys sleepTime and sleepTimeID are read from its
     * data.
     */
    public SleepPrefs prefsHolder;
    public LinearLayout dayRow;
    public RadioConnection serviceConnection;
    /**
     * Visibility flag for logical page 3, set by applySchedule.
     */
    public boolean hasSchedule;
    public AudioRecorder recorder;
    /**
     * Day index shown in the schedule list, in the numbering of TrackRegistry.dayIndex.
     */
    public int selectedDay;
    public boolean recording;
    public DisableStore disableStore;
    public View weatherCard;
    public BannerLoader bannerLoader;
    public TextView frequencyView;
    public boolean active;
    public AlertDialog sleepTimerDialog;
    public WeatherIconView weatherIcon;
    public AlertDialog alertDialog;
    public TextView tempView;
    public boolean needsRefresh;
    public TextView cityNameView;
    public int bannerTapCount;
    public TextView conditionView;
    public long lastBannerTap;
    public WeatherProvider weatherRepo;
    public View playToggle;
    public View loadingView;
    public int cityIndex;
    public View playerPanel;
    public WeatherInfo weather;
    public View playerIndicator;
    public CityAdapter citiesAdapter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Visibility flag for logical page 1. It is only updated when AppConfig.hideEmptyHistory is
     * on, so otherwise it stays true from construction.
     */
    public boolean hasNowPlaying = !AppConfig.hideEmptyHistory;
    public final StatusCallback statusListener = new StatusCallback(this);
    /**
     * Posted 6 seconds after onCreate when a weather card exists. updateWeather removes it as soon
     * as real weather data is shown.
     */
    public final ActivityRefreshTask weatherFallback = new ActivityRefreshTask(this, 1);
    /**
     * Cities for weather and frequency display. onCreate fills this list only in the branch that
     * builds the weather card or city list, and then it holds at least one entry.
     */
    public ArrayList cities = new ArrayList<>();
    /**
     * A negative value means "use the current time". The constructor sets it to -1; at 0 or above,
     * refreshWeather and the weather refresh posted from onResume are skipped and updateWeather
     * draws for that fixed time.
     */
    public final long fixedTime;
    /**
     * Posted on the main handler by onResume, with any queued copy removed first, and removed
     * again in onPause.
     */
    public final TimedRefreshTask weatherRefresh;
    public final TimedRefreshTask uiRefresh;
    /**
     * The list last given to the history adapter. updateNowPlaying keeps the old list when the new
     * one matches it entry by entry.
     */
    public ArrayList historyItems;
    /**
     * Circle bitmaps keyed by requested size, filled by getCircleBitmap and kept for the life of
     * the activity.
     */
    public final HashMap bitmapCache;
    /**
     * Posted 1.5 seconds after a tap that paused playback. It is cancelled by the next toggle and
     * by cancelHideTask.
     */
    public final ActivityRefreshTask hideRunnable;
    /**
     * Registered in onStart on the whole Settings.System tree and unregistered in onStop.
     */
    public final SettingsObserver settingsObserver;
    /**
     * Added to EqualizerController.listeners in onStart and removed in onStop.
     */
    public final EqualizerListener eqListener;

    /**
     * The refresh tasks are built here with their mode numbers, before onCreate runs. The settings
     * observer gets its own main-looper handler.
     */
    public MainActivity() {
        fixedTime = -1L;
        weatherRefresh = new TimedRefreshTask(this, 0);
        uiRefresh = new TimedRefreshTask(this, 1);
        historyItems = new ArrayList<>();
        bitmapCache = new HashMap<>();
        hideRunnable = new ActivityRefreshTask(this, 4);
        settingsObserver = new SettingsObserver(this, new Handler(Looper.getMainLooper()));
        eqListener = new EqualizerListener(this);
    }

    /**
     * Walks the whole view tree depth first and sets the state on every PlayingView it finds. A
     * PlayingView that is also a ViewGroup has its children updated as well.
     */
    public static void setPlayingState(View view, boolean playing) {
        if (view instanceof PlayingView) {
            ((PlayingView) view).setPlaying(playing);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                setPlayingState(group.getChildAt(index), playing);
            }
        }
    }

    /**
     * Static so the service side can call it with no activity reference. The text is stored first
     * and a BackgroundTask is then posted to the main looper, so the UI reads it on the main
     * thread no matter which thread made the call.
     */
    public static void setStatusMessage(String message) {
        statusText = message;
        BackgroundTask task = new BackgroundTask(1);
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * Does nothing when the service is not running. A bound instance is stopped directly;
     * otherwise a stop-action intent is sent. Any exception from either path is only logged, so
     * callers never see a failure.
     */
    public static void stopRadioService(Context context) {
        if (!RadioService.running) {
            return;
        }
        RadioService service = RadioConnection.service;
        try {
            if (service != null) {
                service.stop();
                return;
            }
            Intent intent = new Intent(context, RadioService.class);
            intent.setAction(".ACTION_STOP");
            context.startService(intent);
        } catch (Exception e) {
            Log.w("MainActivity", "stopRadioService failed", e);
        }
    }

    /**
     * Normalizes a metadata pair and stores it in NowPlayingStore. Both parts are trimmed and
     * placeholder strings are blanked using the live activity's resources, or the application
     * context when there is no activity. An empty title clears the store; a new title replaces it
     * and is appended to the history. Listeners are notified only after the store lock is
     * released, and only when something changed.
     */
    public static void updateMetadata(String artist, String title) {
        String cleanArtist = artist == null ? "" : artist.trim();
        String cleanTitle = title == null ? "" : title.trim();
        Context context = MyApplication.appContext;
        MainActivity activity = (MainActivity) activeInstance.get();
        if (activity != null) {
            context = activity;
        }
        if (context != null) {
            String placeholder = context.getString(2131952202);
            String errorText = context.getString(2131951651);
            // Resource-string comparisons: a matching artist or title is blanked independently,
            // while a match of the artist against 2131951823 blanks both parts. That sends the
            // call down the clearing path.
            if (cleanArtist.equals(context.getString(2131952255))) {
                cleanArtist = "";
            }
            if (cleanTitle.equals(context.getString(2131952257))) {
                cleanTitle = "";
            }
            if (cleanArtist.equals(context.getString(2131951823))) {
                cleanArtist = "";
                cleanTitle = "";
            }
            if (cleanArtist.equals(placeholder) || cleanArtist.equals(errorText)) {
                cleanArtist = "";
            }
            if (cleanTitle.equals(placeholder) || cleanTitle.equals(errorText)) {
                cleanTitle = "";
            }
        }
        // Clears only when something is still set. Repeated empty updates therefore cause no
        // listener notifications.
        if (cleanTitle.isEmpty()) {
            boolean changed = false;
            synchronized (NowPlayingStore.class) {
                if (!NowPlayingStore.title.isEmpty() || !NowPlayingStore.artist.isEmpty()
                        || NowPlayingStore.cover != null || NowPlayingStore.stationCover != null) {
                    NowPlayingStore.artist = "";
                    NowPlayingStore.title = "";
                    NowPlayingStore.cover = null;
                    NowPlayingStore.coverKey = null;
                    NowPlayingStore.stationCover = null;
                    NowPlayingStore.stationCoverKey = null;
                    changed = true;
                }
            }
            if (changed) {
                NowPlayingStore.notifyListeners();
            }
        } else {
            boolean changed = false;
            List<TrackEntry> history = null;
            synchronized (NowPlayingStore.class) {
                // The store changes when it holds no title or when the combined key differs.
                // Repeated metadata for the song already showing neither resets the artwork nor
                // adds a second history row.
                if (NowPlayingStore.title.isEmpty() || !TrackEntry.keyOf(cleanArtist, cleanTitle)
                        .equals(TrackEntry.keyOf(NowPlayingStore.artist, NowPlayingStore.title))) {
                    NowPlayingStore.artist = cleanArtist;
                    NowPlayingStore.title = cleanTitle;
                    NowPlayingStore.cover = null;
                    NowPlayingStore.coverKey = null;
                    NowPlayingStore.stationCover = null;
                    NowPlayingStore.stationCoverKey = null;
                    // The history reference is taken inside the store lock, but appending happens
                    // outside it under the list's own monitor, so the two locks are never held
                    // together.
                    history = NowPlayingStore.history;
                    changed = true;
                }
            }
            if (changed) {
                if (history != null) {
                    long now = System.currentTimeMillis();
                    synchronized (history) {
                        if (!cleanTitle.trim().isEmpty()) {
                            history.add(new TrackEntry(cleanArtist, cleanTitle, null, null, now));
                        }
                    }
                }
                // Called after both locks are released, so listeners can read the store without
                // deadlocking against this thread.
                NowPlayingStore.notifyListeners();
            }
        }
        if (cleanTitle.isEmpty()) {
            return;
        }
        cleanArtist.isEmpty();
    }

    /**
     * False when no service is bound. Otherwise it compares the service status with the loading
     * constant.
     */
    public static boolean isLoading() {
        RadioService service = RadioConnection.service;
        return service != null && "PlaybackStatus_LOADING".equals(service.status);
    }

    public static boolean isPlaying() {
        RadioService service = RadioConnection.service;
        return service != null && service.isPlaying();
    }

    /**
     * Formats milliseconds as m:ss, or h:mm:ss once an hour is reached. For example, 3725000 gives
     * 3725 s, which is 1 h, 2 min and 5 s, shown as "1:02:05"; 65000 gives "1:05". Negative input
     * is clamped to "0:00".
     */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0L, millis / 1000L);
        long hours = seconds / 3600L;
        long minutes = seconds % 3600L / 60L;
        long rest = seconds % 60L;
        if (hours > 0L) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.ROOT, "%d:%02d", minutes, rest);
    }

    /**
     * Maps a logical page to its pager position by counting visible pages before it in pageOrder.
     * Returns -1 for a hidden page. For example, with pages 1 and 4 hidden, page 2 counts only
     * page 0 ahead of it and returns 1.
     */
    public final int pageIndexOf(int page) {
        if (!isPageVisible(page)) {
            return -1;
        }
        int index = 0;
        for (int candidate : pageOrder) {
            if (candidate == page) {
                return index;
            }
            if (isPageVisible(candidate)) {
                index++;
            }
        }
        return -1;
    }

    /**
     * Brings tab visibility, the dot count and the pager adapter in line with the current flags,
     * then moves to the requested page without animation. A hidden page 3 falls back to page 2,
     * and any other hidden page falls back to page 0, which is always visible.
     */
    public final void rebuildPages(int page) {
        tabSecond.setVisibility(hasNowPlaying ? View.VISIBLE : View.GONE);
        tabFourth.setVisibility(hasSchedule ? View.VISIBLE : View.GONE);
        if (tabFifth != null) {
            tabFifth.setVisibility(fifthTabEnabled ? View.VISIBLE : View.GONE);
        }
        pageDots.setCount(visiblePageCount());
        pagerAdapter.notifyDataSetChanged();
        if (!isPageVisible(page)) {
            page = page == 3 ? 2 : 0;
        }
        int index = pageIndexOf(page);
        pager.setCurrentItem(index, false);
        selectTab(index);
    }

    /**
     * Keeps playStartTime through loading: it starts when playing is first seen and is cleared
     * only when the service is neither playing nor loading. Playing and loading both show the same
     * button icon. Playing-state changes reach the main content and every page, and the method
     * finishes with updateStatus so the elapsed time matches.
     */
    public final void updatePlayState() {
        boolean playing = isPlaying();
        if (playing && playStartTime == 0L) {
            playStartTime = System.currentTimeMillis();
        }
        if (!playing && !isLoading()) {
            playStartTime = 0L;
        }
        boolean loading = isLoading();
        if (playPauseButton != null) {
            int icon = !playing && !loading ? 2131230959 : 2131230956;
            playPauseButton.setImageResource(icon);
            if (miniPlayIcon != null) {
                miniPlayIcon.setImageResource(icon);
            }
            playToggle.setContentDescription(getString(playing ? 2131951839 : 2131951838));
            if (loadingView != null) {
                loadingView.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
            }
            setPlayingState(findViewById(2131362143), playing);
            for (View page : pageViews) {
                setPlayingState(page, playing);
            }
            if (playerPanel != null) {
                playerPanel.setBackgroundResource(playing ? 2131230978 : 2131230979);
                playLabel.setTextColor(resolveColor(playing ? 2130968965 : 2130968971));
                playerIndicator.setVisibility(playing ? View.GONE : View.VISIBLE);
                playerIndicator.setBackgroundTintList(ColorStateList.valueOf(resolveColor(2130968971)));
            }
        }
        updateStatus();
    }

    /**
     * Copies EqualizerController state into the switch, preset chips, band sliders and bass bar.
     * Each static field is read under the class lock. A controller state of 2 disables and
     * unchecks everything, while a disabled equalizer keeps the controls visible but dimmed.
     */
    public final void updateEqualizerUi() {
        if (eqSwitch == null) {
            return;
        }
        updatingEq = true;
        boolean enabled;
        synchronized (EqualizerController.class) {
            enabled = EqualizerController.enabled;
        }
        int state;
        synchronized (EqualizerController.class) {
            state = EqualizerController.initState;
        }
        // State 2 means the equalizer is not available on this device
        boolean unsupported = state == 2;
        eqSwitch.setChecked(enabled && !unsupported);
        eqSwitch.setEnabled(!unsupported);
        int preset;
        synchronized (EqualizerController.class) {
            preset = EqualizerController.preset;
        }
        for (int index = 0; index < eqPresetViews.length; index++) {
            eqPresetViews[index].setSelected(index == preset);
            eqPresetViews[index].setTextColor(resolveColor(index == preset ? 2130968966 : 2130968970));
            eqPresetViews[index].setEnabled(!unsupported);
            eqPresetViews[index].setAlpha(enabled && !unsupported ? 1.0F : 0.55F);
        }
        boolean eqActive = enabled && !unsupported;
        // Assumes five bands, matching the five sliders built in onCreate. A gain is scaled by 12
        // into the slider range, so 6 becomes 0.5 and -12 becomes -1. Labels carry an explicit
        // sign: "+6", "-12", "+0".
        for (int band = 0; band < 5; band++) {
            float gain;
            synchronized (EqualizerController.class) {
                gain = EqualizerController.bandLevels[band];
            }
            bandSliders[band].setValue(gain / 12.0F);
            bandSliders[band].setEnabled(eqActive);
            bandGainLabels[band].setText(String.format(Locale.getDefault(), "%+.0f", gain));
            bandGainLabels[band].setAlpha(eqActive ? 1.0F : 0.5F);
        }
        int bassStrength;
        synchronized (EqualizerController.class) {
            bassStrength = EqualizerController.bassStrength;
        }
        boolean bassAvailable = false;
        if (!unsupported) {
            synchronized (EqualizerController.class) {
                bassAvailable = EqualizerController.bassSupported;
            }
        }
        // Sets the bass progress only when it differs, so an unchanged value is not pushed back
        // into the bar. The text shows the raw strength followed by a percent sign.
        if (bassSeekBar.getProgress() != bassStrength) {
            bassSeekBar.setProgress(bassStrength);
        }
        bassSeekBar.setEnabled(eqActive && bassAvailable);
        bassSeekBar.setAlpha(!eqActive || !bassAvailable ? 0.45F : 1.0F);
        bassValueView.setText(bassStrength + "%");
        if (unsupported) {
            eqStatusView.setText(2131951797);
        } else {
            boolean bassSupported;
            synchronized (EqualizerController.class) {
                bassSupported = EqualizerController.bassSupported;
            }
            // Status precedence: unsupported, then no bass boost while state is 1, then disabled,
            // then state 1, then the remaining case.
            if (!bassSupported && state == 1) {
                eqStatusView.setText(2131951784);
            } else if (!enabled) {
                eqStatusView.setText(2131951792);
            } else if (state == 1) {
                eqStatusView.setText(2131951793);
            } else {
                eqStatusView.setText(2131951794);
            }
        }
        updatingEq = false;
    }

    /**
     * Refreshes the title, subtitle, artwork, history list and page visibility from
     * NowPlayingStore. Artwork is swapped instantly or cross-faded depending on whether the track
     * changed. The history adapter is rebuilt only when its entries, the current-track flag or the
     * artwork changed. Today's schedule is re-shown so its highlighted entry follows the clock.
     */
    public final void updateNowPlaying() {
        if (titleView == null) {
            return;
        }
        boolean hasTrack = NowPlayingStore.hasTrack();
        String artist;
        synchronized (NowPlayingStore.class) {
            artist = NowPlayingStore.artist;
        }
        String title;
        if (hasTrack) {
            synchronized (NowPlayingStore.class) {
                title = NowPlayingStore.title;
            }
        } else {
            title = getString(2131952202);
        }
        // The artist is preferred. With no track or an empty artist, the subtitle falls back to
        // the active show or the scheduled text from currentShowText.
        String subtitle = hasTrack && !artist.isEmpty() ? artist : currentShowText(hasTrack);
        titleView.setText(title);
        subtitleView.setText(subtitle);
        miniTitle.setText(title);
        miniSubtitle.setText(subtitle);
        // An empty key stands for "no track", so going from one idle state to another still counts
        // as the same track.
        String trackKey = hasTrack ? TrackEntry.keyOf(artist, title) : "";
        String showTitle;
        if (!hasTrack && fifthTabEnabled) {
            ArtworkInfo show = ShowGrid.findActiveShow(ShowGrid.getShowGrid(this), System.currentTimeMillis());
            showTitle = show == null ? "" : show.text;
        } else {
            showTitle = "";
        }
        Bitmap cover = NowPlayingStore.getCover();
        Bitmap stationCover;
        synchronized (NowPlayingStore.class) {
            stationCover = NowPlayingStore.stationCover;
        }
        // Only when neither cover is known and nothing is playing is the active show's logo loaded
        // as the cover. It may still be null.
        if (cover == null && stationCover == null && !hasTrack && fifthTabEnabled) {
            ArtworkInfo show = ShowGrid.findActiveShow(ShowGrid.getShowGrid(this), System.currentTimeMillis());
            cover = show == null ? null : ShowGrid.loadLogo(this, show);
        }
        lastShowText = showTitle;
        boolean sameTrack = trackKey.equals(lastTrackKey);
        // A change is either a different track key or a different bitmap reference for either
        // cover.
        boolean artworkChanged = !(sameTrack && cover == lastArtwork && stationCover == lastAltArt);
        if (artworkChanged) {
            // A cross-fade is used only after a previous update, for a new track, and while the
            // cover view is on screen. A bitmap change for the same track is applied at once.
            boolean animate = lastTrackKey != null && !sameTrack && coverView.isAttachedToWindow();
            lastTrackKey = trackKey;
            lastArtwork = cover;
            lastAltArt = stationCover;
            SwitchRunnable applyArtwork = new SwitchRunnable(this, cover, stationCover, 4);
            View[] artworkViews = {coverView, backdropView, artworkView, miniCover};
            int transition = ++transitionId;
            // Without animation, running fades are cancelled and full opacity restored first, so a
            // half-finished fade cannot leave a view transparent.
            if (!animate) {
                for (View view : artworkViews) {
                    view.animate().cancel();
                    view.setAlpha(1.0F);
                }
                applyArtwork.run();
            } else {
                for (View view : artworkViews) {
                    view.animate().cancel();
                }
                // Fades the cover out over 140 ms; FadeEndAction receives the transition number,
                // the apply step and all four views. The other three views fade in parallel with
                // no end action.
                coverView.animate().alpha(0.0F).setDuration(140L)
                        .withEndAction(new FadeEndAction(this, transition, applyArtwork, artworkViews)).start();
                for (View view : artworkViews) {
                    if (view != coverView) {
                        view.animate().alpha(0.0F).setDuration(140L).start();
                    }
                }
            }
        }
        List history = NowPlayingStore.getHistory();
        TrackEntry current = NowPlayingStore.getCurrent();
        // The current track, when there is one, goes first and the history follows. This matches
        // highlightFirst on the adapter.
        ArrayList items = new ArrayList<>(history.size() + 1);
        if (current != null) {
            items.add(current);
        }
        items.addAll(history);
        // Two lists match only if they have the same length and every position agrees on key, play
        // time and both artwork fields. Any difference replaces historyItems.
        boolean sameItems = items.size() == historyItems.size();
        for (int index = 0; sameItems && index < items.size(); index++) {
            TrackEntry entry = (TrackEntry) items.get(index);
            TrackEntry previous = (TrackEntry) historyItems.get(index);
            sameItems = entry.key().equals(previous.key()) && entry.playedAt == previous.playedAt
                    && Objects.equals(entry.artworkUrl, previous.artworkUrl)
                    && Objects.equals(entry.artworkFile, previous.artworkFile);
        }
        if (!sameItems) {
            historyItems = items;
        }
        if (!sameItems || hasCurrentTrack != (current != null) || artworkChanged) {
            hasCurrentTrack = current != null;
            SongListAdapter adapter = historyAdapter;
            adapter.items = items;
            adapter.highlightFirst = hasCurrentTrack;
            adapter.notifyDataSetChanged();
        }
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // When empty history is hidden, page 1 appears or disappears as tracks arrive. The current
        // logical page is taken before the flag flips so rebuildPages can keep the user where they
        // were.
        if (AppConfig.hideEmptyHistory && pager != null) {
            boolean visible = NowPlayingStore.getCurrent() != null || !NowPlayingStore.getHistory().isEmpty();
            if (visible != hasNowPlaying) {
                int page = pager != null ? pageAt(pager.getCurrentItem()) : 0;
                hasNowPlaying = visible;
                rebuildPages(page);
            }
        }
        // Runs only while the schedule list shows today, so the current-entry highlight moves on
        // as time passes.
        TrackRegistry schedule = trackRegistry;
        if (hasSchedule && schedule != null && dayAdapter != null
                && selectedDay == schedule.dayIndex(System.currentTimeMillis())) {
            showDay(schedule, selectedDay);
        }
    }

    /**
     * Status precedence: an explicit statusText, then loading, then playing with elapsed time when
     * a start time is known, then the idle text. For example, playing that started 125 s ago shows
     * formatDuration(125000), which is "2:05". The method also refreshes show-based text, the
     * sleep-timer label and the recording label.
     */
    public final void updateStatus() {
        if (statusView == null) {
            return;
        }
        long now = System.currentTimeMillis();
        boolean playing = isPlaying();
        String message = statusText;
        String status;
        if (message != null && !message.isEmpty()) {
            status = statusText;
        } else if (isLoading()) {
            status = getString(2131951846);
        } else if (playing) {
            long started = playStartTime;
            if (started > 0L) {
                status = getString(2131951873, formatDuration(now - started));
            } else {
                status = getString(2131951847);
            }
        } else {
            status = getString(2131951847);
        }
        statusView.setText(status);
        // When the active show differs from the one last shown, the whole now-playing block and
        // the schedule grid are refreshed, even without a metadata change.
        if (fifthTabEnabled && !NowPlayingStore.hasTrack()) {
            String previousShow = lastShowText;
            ArtworkInfo show = ShowGrid.findActiveShow(ShowGrid.getShowGrid(this), System.currentTimeMillis());
            if (!Objects.equals(previousShow, show == null ? "" : show.text)) {
                updateNowPlaying();
                ReportContext grid = scheduleGrid;
                if (grid != null) {
                    grid.refresh();
                }
            }
        }
        // The scheduled text is recomputed on every tick, and the views are written only when
        // their content differs.
        if (subtitleView != null && !NowPlayingStore.hasTrack() && !AppConfig.scheduleText.isEmpty()) {
            String showText = currentShowText(false);
            if (!showText.contentEquals(subtitleView.getText())) {
                subtitleView.setText(showText);
                miniSubtitle.setText(showText);
            }
        }
        // The timer counts as active only when it is switched on and its end time is still in the
        // future. An end time 90 s ahead shows "1:30".
        boolean sleepActive = prefsHolder.isSleepTimerOn()
                && prefsHolder.data.getLong("sleepTime", 0L) > now;
        String remaining = sleepActive
                ? formatDuration(prefsHolder.data.getLong("sleepTime", 0L) - now) : null;
        if (sleepLabel != null) {
            sleepLabel.setText(sleepActive ? getString(2131952237) + "\n" + getString(2131952238, remaining)
                    : getString(2131952237));
        }
        if (sleepButtonIcon != null) {
            sleepButtonIcon.setImageTintList(ColorStateList.valueOf(resolveColor(sleepActive ? 2130968962 : 2130968970)));
        }
        // Elapsed recording time is measured from recordStartTime; the label is the plain title
        // while not recording.
        boolean isRecording = recording;
        String elapsed = isRecording ? formatDuration(now - recordStartTime) : null;
        if (recordLabel != null) {
            recordLabel.setText(isRecording ? getString(2131952234) + "\n" + getString(2131952236, elapsed)
                    : getString(2131952234));
        }
        if (recordButtonIcon != null) {
            recordButtonIcon.setImageResource(isRecording ? 2131230964 : 2131230963);
        }
        if (recordButtonIcon != null) {
            recordButtonIcon.setImageTintList(ColorStateList.valueOf(isRecording ? resolveColor(2130968962) : -42406));
        }
    }

    /**
     * Reads the music stream volume into the seek bar, writing it only when it differs. It is
     * called at start and after volume keys or settings changes.
     */
    public final void updateVolume() {
        if (volumeSeekBar != null && audioManager != null) {
            int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (volumeSeekBar.getProgress() != streamVolume) {
                volumeSeekBar.setProgress(streamVolume);
            }
        }
    }

    /**
     * Uses cached weather when it is younger than AppConfig.weatherCacheTtl. Otherwise it shows
     * data up to 21600000 ms (6 hours) old and starts a background fetch. provider.pendingKey
     * keeps a second call for the same city from queuing a duplicate fetch. The callback carries
     * the city index so a late result can be matched to the city it was fetched for.
     */
    public final void refreshWeather() {
        if (weatherCard == null || !AppConfig.weatherEnabled) {
            return;
        }
        if (fixedTime >= 0L) {
            return;
        }
        int index = cityIndex;
        WeatherProvider provider = weatherRepo;
        City city = (City) cities.get(index);
        long now = System.currentTimeMillis();
        WeatherCallback callback = new WeatherCallback(this, index, 0);
        WeatherInfo fresh = provider.cached(city, AppConfig.weatherCacheTtl, now);
        if (fresh != null) {
            if (index == cityIndex) {
                weather = fresh;
                updateWeather();
            }
            return;
        }
        // Show an older cached value while a new one is fetched
        WeatherInfo stale = provider.cached(city, 21600000L, now);
        if (stale != null && index == cityIndex) {
            weather = stale;
            updateWeather();
        }
        String key = WeatherProvider.keyFor(city);
        if (!key.equals(provider.pendingKey)) {
            provider.pendingKey = key;
            WeatherProvider.executor.execute(new WeatherFetchTask(provider, city, key, callback, 3));
        }
    }

    /**
     * Converts the pager position to a logical page and highlights the tab for that page. The mini
     * player is hidden on page 0. Scrolling to the chosen tab is posted to tabScroll so it runs
     * after pending layout, and a missing tab falls back to the first one.
     */
    public final void selectTab(int position) {
        int page = pageAt(position);
        TextView[] tabs = {tabFirst, tabSecond, tabThird, tabFourth, tabFifth};
        for (int index = 0; index < 5; index++) {
            TextView tab = tabs[index];
            if (tab != null) {
                tab.setSelected(page == index);
                tabs[index].setTextColor(resolveColor(page == index
                        ? findViewById(2131362389) != null ? 2130968970 : 2130968966
                        : 2130968971));
            }
        }
        miniPlayer.setVisibility(page == 0 ? View.GONE : View.VISIBLE);
        PageDotsView dots = pageDots;
        dots.selectedIndex = position;
        dots.selectionProgress = 0.0F;
        dots.invalidate();
        TextView selectedTab = tabs[Math.min(page, 4)] != null ? tabs[Math.min(page, 4)] : tabFirst;
        tabScroll.post(new ScrollToViewTask(this, selectedTab, 14));
    }

    /**
     * Both views are optional in the layout; whichever is present gets the same visibility.
     */
    public final void setBannerVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        View divider = findViewById(2131361876);
        View container = findViewById(2131361877);
        if (divider != null) {
            divider.setVisibility(visibility);
        }
        if (container != null) {
            container.setVisibility(visibility);
        }
    }

    /**
     * Page 3 is available either when the city list exists inside page 3 or when at least one day
     * of the schedule has entries; a null schedule counts as empty. In the city-list layout the
     * method stops after the pages are rebuilt. Otherwise it builds seven equal-width day chips,
     * selects today, shows it, and shows the time-zone label only when the station's current UTC
     * offset differs from the device's.
     */
    public final void applySchedule(TrackRegistry schedule) {
        View[] views = pageViews;
        boolean hasCityList = views != null && views.length > 3 && views[3].findViewById(2131362054) != null;
        int page = pager == null ? 0 : pageAt(pager.getCurrentItem());
        boolean available;
        if (hasCityList) {
            available = true;
        } else {
            available = false;
            if (schedule != null) {
                ArrayList days = schedule.data;
                int size = days.size();
                for (int index = 0; index < size; index++) {
                    if (!((List) days.get(index)).isEmpty()) {
                        available = true;
                        break;
                    }
                }
            }
        }
        hasSchedule = available;
        rebuildPages(page);
        if (hasCityList || !hasSchedule) {
            return;
        }
        int today = schedule.dayIndex(System.currentTimeMillis());
        TimeZone zone = schedule.timeZone;
        selectedDay = today;
        dayRow.removeAllViews();
        int[] dayNames = {2131951719, 2131951723, 2131951724, 2131951722, 2131951717, 2131951720, 2131951721};
        float density = getResources().getDisplayMetrics().density;
        int currentDay = schedule.dayIndex(System.currentTimeMillis());
        for (int day = 0; day < 7; day++) {
            TextView view = new TextView(this);
            view.setText(dayNames[day]);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(12.5F);
            view.setTypeface(FontLoader.load(this, 2131296263));
            view.setBackgroundResource(2131230881);
            view.setSelected(day == selectedDay);
            view.setTextColor(resolveColor(day == selectedDay ? 2130968966 : 2130968970));
            // The 9 dp padding and 5 dp gap are scaled by density. At density 2.0 that gives 18 px
            // vertical padding and 10 px end margins, with no margin after the seventh chip.
            int padding = (int) (9.0F * density);
            view.setPadding(0, padding, 0, padding);
            if (day == currentDay) {
                view.setContentDescription(getString(dayNames[day]));
            }
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
            params.setMarginEnd(day < 6 ? (int) (5.0F * density) : 0);
            view.setLayoutParams(params);
            view.setOnClickListener(new DayClickListener(this, day, schedule));
            dayRow.addView(view);
        }
        showDay(schedule, selectedDay);
        String zoneId = zone.getID();
        boolean sameOffset = zone.getOffset(System.currentTimeMillis())
                == TimeZone.getDefault().getOffset(System.currentTimeMillis());
        timezoneLabel.setVisibility(sameOffset ? View.GONE : View.VISIBLE);
        timezoneLabel.setText(getString(2131952158, zoneId));
    }

    /**
     * A disabled_until timestamp in the future hides the banner until that time. Any exception
     * while creating or loading the banner is swallowed, so the screen still opens without it.
     */
    public final void loadBanner() {
        disableStore = new DisableStore(this);
        long disabledUntil = disableStore.prefs.getLong("disabled_until", 0L);
        if (System.currentTimeMillis() < disabledUntil) {
            setBannerVisible(false);
            return;
        }
        LinearLayout container = (LinearLayout) findViewById(2131361877);
        try {
            bannerLoader = new BannerLoader(container, this);
            bannerLoader.load();
        } catch (Exception e) {
            // The banner is optional
        }
    }

    /**
     * Holds the idle timer for at least 30 s and returns when the same dialog is already showing,
     * so repeated taps do not stack dialogs.
     */
    public final void showConfirmDialog() {
        cancelHideTask(true);
        Dialog dialog = alertDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        DialogBuilder builder = ContextUtils.createDialogBuilder(this);
        builder.setTitle(2131951827);
        DialogParams params = builder.params;
        params.message = params.context.getText(2131951824);
        builder.setPositiveButton(2131951825, new DialogClickListener(this, 0));
        builder.setNegativeButton(2131951826, new DialogClickListener(this, 1));
        alertDialog = builder.show();
    }

    /**
     * Shows the entries for the given day. Only when that day is today does it highlight the entry
     * containing the current minute, computed in the schedule's own time zone. For example, 14:30
     * is minute 870, which lies in an entry from 840 to 900 because the end is exclusive. The
     * first match wins.
     */
    public final void showDay(TrackRegistry schedule, int day) {
        long now = System.currentTimeMillis();
        boolean isToday = day == schedule.dayIndex(now);
        TimeEntryAdapter adapter = dayAdapter;
        ArrayList entries = schedule.entriesForDay(day);
        TimeEntry current = null;
        if (isToday) {
            int today = schedule.dayIndex(now);
            Calendar calendar = Calendar.getInstance(schedule.timeZone);
            calendar.setTimeInMillis(now);
            int minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
            ArrayList todayEntries = schedule.entriesForDay(today);
            int size = todayEntries.size();
            for (int index = 0; index < size; index++) {
                TimeEntry entry = (TimeEntry) todayEntries.get(index);
                if (minute >= entry.startMinute && minute < entry.endMinute) {
                    current = entry;
                    break;
                }
            }
        }
        adapter.items = entries;
        adapter.selectedEntry = current;
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the raw data of a theme attribute, which for a color attribute is the resolved ARGB
     * value.
     */
    public final int resolveColor(int attr) {
        TypedValue value = new TypedValue();
        getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /**
     * With no stream URL the service is stopped; with an existing player it pauses or resumes;
     * otherwise it starts playing the URL. Nothing happens without a bound service. Whether it was
     * playing is read before toggling: a pause clears the session start and schedules hideRunnable
     * 1.5 s later, replacing any pending one.
     */
    public final void togglePlayback() {
        boolean wasPlaying = isPlaying();
        String streamUrl = StationUrls.streamUrl;
        RadioService service = RadioConnection.service;
        if (service != null) {
            if (streamUrl == null) {
                service.stop();
            } else if (service.player != null) {
                if (service.isPlaying()) {
                    service.pause();
                } else {
                    service.resume();
                }
            } else {
                service.play(streamUrl);
            }
        }
        updatePlayState();
        ActivityRefreshTask hide = hideRunnable;
        playToggle.removeCallbacks(hide);
        if (wasPlaying) {
            playStartTime = 0L;
            playToggle.postDelayed(hide, 1500L);
        }
    }

    /**
     * Leaves the previous text when the city has no frequency; otherwise it shows, for example,
     * "100.0" as "100.0 FM".
     */
    public final void updateFrequency() {
        if (frequencyView != null && !cities.isEmpty()) {
            City city = (City) cities.get(cityIndex);
            if (!city.frequency.isEmpty()) {
                frequencyView.setText(city.frequency + " FM");
            }
        }
    }

    /**
     * Draws the weather card for the selected city and decides night from the sun's elevation. A
     * reading 10 minutes later tells whether the sun is rising. The scan looks for sunrise and
     * sunset crossings of the -0.833 degree threshold, keeping the last one at or before now and
     * the first one after. With data, the temperature and condition are shown; without it, a
     * default icon appears with a night, rising or remaining text.
     */
    public final void updateWeather() {
        if (weatherCard == null) {
            return;
        }
        City city = (City) cities.get(cityIndex);
        long time = fixedTime < 0L ? System.currentTimeMillis() : fixedTime;
        double latitude = city.latitude;
        double longitude = city.longitude;
        double elevation = AppUtils.sunElevation(latitude, longitude, time);
        boolean rising = AppUtils.sunElevation(latitude, longitude, time + 600000L) > elevation;
        double previous = AppUtils.sunElevation(latitude, longitude, time - 108000000L);
        long nextSunrise = 0L;
        long lastSunset = 0L;
        long lastSunrise = 0L;
        long nextSunset = 0L;
        // Scan 30 hours around now in 5 minute steps; -0.833 degrees is the sun's altitude at sunrise and sunset
        for (long sample = time - 107700000L; sample <= time + 108000000L; sample += 300000L) {
            double current = AppUtils.sunElevation(latitude, longitude, sample);
            // A sunset is a step from at or above the threshold to below it, and a sunrise is the
            // reverse. previous starts 5 minutes before the first sample, so a crossing at the
            // start of the range is still caught.
            boolean sunset = previous >= -0.833 && current < -0.833;
            if (previous < -0.833 && current >= -0.833) {
                if (sample <= time) {
                    lastSunrise = sample;
                } else if (nextSunrise == 0L) {
                    nextSunrise = sample;
                }
            }
            if (sunset) {
                if (sample <= time) {
                    lastSunset = sample;
                } else if (nextSunset == 0L) {
                    nextSunset = sample;
                }
            }
            previous = current;
        }
        if (elevation >= -0.833) {
            if (lastSunrise > 0L && nextSunset > lastSunrise) {
                float progress = (float) (time - lastSunrise) / (nextSunset - lastSunrise);
                if (!(progress < 0.0F)) {
                    Math.min(progress, 1.0F);
                }
            }
        } else if (lastSunset > 0L && nextSunrise > lastSunset) {
            float progress = (float) (time - lastSunset) / (nextSunrise - lastSunset);
            if (!(progress < 0.0F)) {
                Math.min(progress, 1.0F);
            }
        }
        boolean night = elevation < -0.833;
        WeatherInfo info = weather;
        cityNameView.setText(cityName(cityIndex));
        if (info != null) {
            tempView.setVisibility(View.VISIBLE);
            View divider = findViewById(2131362565);
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
            weatherIcon.setVisibility(View.VISIBLE);
            // Rounds to whole degrees and uses a Unicode minus for negatives. For example, 3.6
            // becomes "+4°", -2.4 becomes "−2°", and anything that rounds to 0 shows "0°".
            int degrees = Math.round(info.temperature);
            tempView.setText(degrees > 0 ? TextJoiner.wrap(degrees, "+", "\u00b0")
                    : degrees < 0 ? TextJoiner.append(new StringBuilder("\u2212"), -degrees, "\u00b0") : "0\u00b0");
            if (conditionView != null) {
                conditionView.setText(info.description);
            }
            WeatherIconView icon = weatherIcon;
            icon.weatherType = info.iconId;
            icon.crescent = night;
            icon.invalidate();
            if (weatherCard != null) {
                weatherCard.setVisibility(View.VISIBLE);
                handler.removeCallbacks(weatherFallback);
            }
        } else {
            tempView.setVisibility(View.GONE);
            View divider = findViewById(2131362565);
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
            weatherIcon.setVisibility(View.VISIBLE);
            WeatherIconView icon = weatherIcon;
            icon.weatherType = 1;
            icon.crescent = night;
            icon.invalidate();
            if (conditionView != null) {
                conditionView.setText(night ? 2131952110 : rising ? 2131952035 : 2131951718);
            }
        }
    }

    /**
     * Pages inflated without a parent are outside the window hierarchy, so a miss there falls back
     * to each page in array order. Before pageViews is set in onCreate, only the window is
     * searched.
     */
    @Override
    public final View findViewById(int id) {
        View view = super.findViewById(id);
        if (view == null && pageViews != null) {
            for (View page : pageViews) {
                view = page.findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return view;
    }

    /**
     * Removes a pending hide. With holdIdle, it extends the idle hold to at least 30 s from now;
     * the max keeps a later hold already in place from being shortened.
     */
    public final void cancelHideTask(boolean holdIdle) {
        if (playToggle != null) {
            playToggle.removeCallbacks(hideRunnable);
        }
        if (holdIdle) {
            IdleTimer timer = IdleTimer.get(this);
            timer.holdUntil = Math.max(timer.holdUntil, SystemClock.elapsedRealtime() + 30000L);
        }
    }

    /**
     * Builds the whole screen in a fixed order: theme, window insets, sleep-timer cleanup, page
     * inflation, view lookups and listeners, pager, lists, schedule, volume, equalizer, and then,
     * only when view 2131362389 is absent, cities, weather, banner, the service handle and the
     * recorder.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered first so that static updateMetadata calls made during setup already use this
        // activity.
        activeInstance = new WeakReference<>(this);
        theme = ThemeHelper.currentTheme(this);
        // The style overlay is applied before setContentView, so views inflated below resolve
        // their theme attributes from it. The three theme names map to three overlay styles and
        // matching window backgrounds.
        getTheme().applyStyle(theme.equals("brand") ? 2132017920 : theme.equals("light") ? 2132017923 : 2132017922, true);
        getWindow().getDecorView().setBackgroundColor(theme.equals("brand") ? getColor(2131100664)
                : theme.equals("light") ? getColor(2131100658) : getColor(2131100659));
        WindowUtils.prepareWindow(getWindow());
        setContentView(2131558432);
        Window window = getWindow();
        DecorViewWrapper wrapper = new DecorViewWrapper(getWindow().getDecorView());
        int sdk = Build.VERSION.SDK_INT;
        InsetsController controller;
        // Picks an insets controller by platform level. Status and navigation bar icons are set to
        // the light-bar style only for the light theme.
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            controller = new InsetsControllerApi35(window, wrapper, 1);
        } else if (sdk >= Build.VERSION_CODES.R) {
            controller = new InsetsControllerImpl(window, wrapper, 1);
        } else if (sdk >= Build.VERSION_CODES.O) {
            controller = new InsetsControllerApi26(window, wrapper, 0);
        } else {
            controller = new InsetsControllerImpl(window, wrapper, 0);
        }
        controller.setLightStatusBars("light".equals(theme));
        controller.setLightNavigationBars("light".equals(theme));
        View root = findViewById(2131361956);
        View header = findViewById(2131362097);
        // Original paddings are captured before any insets arrive and handed to
        // PaddingInsetListener with the root and header views.
        int paddingTop = header.getPaddingTop();
        int paddingLeft = root.getPaddingLeft();
        int paddingRight = root.getPaddingRight();
        int paddingBottom = root.getPaddingBottom();
        View content = findViewById(2131362143);
        PaddingInsetListener insetListener = new PaddingInsetListener(root, paddingLeft, paddingRight, paddingBottom,
                header, paddingTop);
        ViewCompatHelper.setInsetsListener(content, insetListener);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Holds the idle timer for at least 10 s after launch, keeping a later hold if one exists.
        IdleTimer timer = IdleTimer.get(this);
        timer.holdUntil = Math.max(timer.holdUntil, SystemClock.elapsedRealtime() + 10000L);
        SleepPrefs prefs = new SleepPrefs(this);
        prefsHolder = prefs;
        boolean sleepOn = prefs.isSleepTimerOn();
        long sleepTime = prefs.data.getLong("sleepTime", 0L);
        long now = System.currentTimeMillis();
        // Clear a sleep timer that already expired
        if (sleepOn && sleepTime > 0L && sleepTime <= now) {
            prefs.setSleepTimer(Boolean.FALSE, 0L, 0);
        }
        // The store is initialized before pages are built, so the first updateNowPlaying below can
        // read it.
        NowPlayingStore.init(this);
        View[] pages = new View[5];
        LayoutInflater inflater = LayoutInflater.from(this);
        pages[0] = inflater.inflate(2131558566, null, false);
        pages[1] = inflater.inflate(2131558568, null, false);
        pages[2] = inflater.inflate(2131558567, null, false);
        pages[3] = inflater.inflate(2131558569, null, false);
        pages[4] = inflater.inflate(2131558570, null, false);
        // Assigned before the lookups below, which need the overridden findViewById to reach views
        // inside the pages.
        pageViews = pages;
        playToggle = findViewById(2131362035);
        playPauseButton = (ImageView) findViewById(2131362347);
        loadingView = findViewById(2131361923);
        statusView = (TextView) findViewById(2131362461);
        playerPanel = findViewById(2131362137);
        playerIndicator = findViewById(2131362138);
        playLabel = (TextView) findViewById(2131362140);
        sleepLabel = (TextView) findViewById(2131362513);
        recordLabel = (TextView) findViewById(2131362360);
        recordButtonIcon = (ImageView) findViewById(2131362358);
        sleepButtonIcon = (ImageView) findViewById(2131362511);
        titleView = (TextView) findViewById(2131362458);
        subtitleView = (TextView) findViewById(2131362459);
        backdropView = (ImageView) findViewById(2131361915);
        coverView = (ImageView) findViewById(2131361963);
        coverContainer = findViewById(2131361965);
        artworkView = (RoundedImageView) findViewById(2131361898);
        coverOverlay = findViewById(2131361966);
        artworkView.setBorderColor(resolveColor(2130968962));
        View scrim = findViewById(2131361916);
        TypedValue value = new TypedValue();
        getTheme().resolveAttribute(2130968967, value, true);
        scrim.setAlpha(value.getFloat());
        ((MiniEqView) findViewById(2131362139)).setColor(resolveColor(2130968965));
        playToggle.setOnClickListener(new MainClickListener(this, 0));
        findViewById(2131362171).setOnClickListener(new MainClickListener(this, 2));
        findViewById(2131362509).setOnClickListener(new MainClickListener(this, 3));
        findViewById(2131362357).setOnClickListener(new MainClickListener(this, 4));
        View optionalButton = findViewById(2131362072);
        if (optionalButton != null) {
            optionalButton.setOnClickListener(new MainClickListener(this, 5));
        }
        miniPlayer = findViewById(2131362175);
        miniCover = (ImageView) findViewById(2131362177);
        miniTitle = (TextView) findViewById(2131362180);
        miniSubtitle = (TextView) findViewById(2131362176);
        miniPlayIcon = (ImageView) findViewById(2131362179);
        findViewById(2131362178).setOnClickListener(new MainClickListener(this, 6));
        tabFirst = (TextView) findViewById(2131362468);
        tabSecond = (TextView) findViewById(2131362470);
        tabThird = (TextView) findViewById(2131362469);
        tabScroll = (HorizontalScrollView) findViewById(2131362474);
        tabFourth = (TextView) findViewById(2131362471);
        tabFifth = (TextView) findViewById(2131362472);
        // Page 4 requires the fifth tab in the layout, a loaded show grid and a non-null grid for
        // this context.
        fifthTabEnabled = tabFifth != null && ShowGrid.isLoaded() && ShowGrid.getShowGrid(this) != null;
        scheduleGrid = new ReportContext(this, pageViews[4]);
        if (fifthTabEnabled) {
            scheduleGrid.refresh();
        }
        pageDots = (PageDotsView) findViewById(2131361996);
        pager = (ViewPager2) findViewById(2131362335);
        pagerAdapter = new CityAdapter(this, 1);
        pager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side attached, so their views stay alive while the user
        // swipes.
        pager.setOffscreenPageLimit(3);
        // Set before the dot count is computed, because visiblePageCount reads hasNowPlaying.
        tabSecond.setVisibility(hasNowPlaying ? View.VISIBLE : View.GONE);
        pageDots.setCount(visiblePageCount());
        pager.registerOnPageChangeCallback(new PageChangeListener(this));
        tabFirst.setOnClickListener(new MainClickListener(this, 7));
        tabSecond.setOnClickListener(new MainClickListener(this, 8));
        tabThird.setOnClickListener(new MainClickListener(this, 9));
        tabFourth.setOnClickListener(new MainClickListener(this, 10));
        if (tabFifth != null) {
            tabFifth.setVisibility(fifthTabEnabled ? View.VISIBLE : View.GONE);
            tabFifth.setOnClickListener(new MainClickListener(this, 1));
        }
        // Position 0 is always logical page 0, which is always visible.
        selectTab(0);
        RecyclerView historyList = (RecyclerView) findViewById(2131362079);
        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new SongListAdapter(this);
        historyList.setAdapter(historyAdapter);
        emptyView = (TextView) findViewById(2131362078);
        RecyclerView dayList = (RecyclerView) findViewById(2131362390);
        dayList.setLayoutManager(new LinearLayoutManager(this));
        dayAdapter = new TimeEntryAdapter(this);
        dayList.setAdapter(dayAdapter);
        dayRow = (LinearLayout) findViewById(2131361974);
        timezoneLabel = (TextView) findViewById(2131362391);
        // With no schedule yet, applySchedule still runs for the city-list layout, where page 3
        // does not depend on schedule data.
        if (trackRegistry == null) {
            View[] views = pageViews;
            if (views != null && views.length > 3 && views[3].findViewById(2131362054) != null) {
                applySchedule(trackRegistry);
            }
        } else {
            applySchedule(trackRegistry);
        }
        audioManager = (AudioManager) getSystemService("audio");
        volumeSeekBar = (SeekBar) findViewById(2131362559);
        // The seek bar's range equals the music stream's index range, so progress and volume index
        // map one to one.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeChangeListener(this, 0));
        findViewById(2131362557).setOnClickListener(new MainClickListener(this, 11));
        findViewById(2131362556).setOnClickListener(new MainClickListener(this, 12));
        updateVolume();
        eqSwitch = (SwitchCompat) findViewById(2131362027);
        eqStatusView = (TextView) findViewById(2131362026);
        bassSeekBar = (SeekBar) findViewById(2131362023);
        bassValueView = (TextView) findViewById(2131362024);
        float density = getResources().getDisplayMetrics().density;
        int accentColor = resolveColor(2130968962);
        int secondaryColor = resolveColor(2130968971);
        int trackColor = resolveColor(2130968969);
        // The thumb uses the accent color when checked and the secondary color otherwise. The
        // checked track keeps the accent RGB but replaces its alpha with 0x66, so 0xFF336699 would
        // become 0x66336699.
        int[][] checkedStates = {{android.R.attr.state_checked}, new int[0]};
        eqSwitch.setThumbTintList(new ColorStateList(checkedStates, new int[] {accentColor, secondaryColor}));
        int[][] trackStates = {{android.R.attr.state_checked}, new int[0]};
        int[] trackColors = new int[2];
        trackColors[0] = accentColor & 0xffffff | 0x66000000;
        trackColors[1] = trackColor;
        eqSwitch.setTrackTintList(new ColorStateList(trackStates, trackColors));
        eqSwitch.setOnCheckedChangeListener(new SwitchChangeListener(0, this));
        ViewGroup presetRow = (LinearLayout) findViewById(2131362025);
        // Five preset chips. The click listener's index matches the preset number that
        // updateEqualizerUi compares against EqualizerController.preset.
        int[] presetNames = {2131951789, 2131951787, 2131951791, 2131951790, 2131951788};
        eqPresetViews = new TextView[5];
        for (int index = 0; index < 5; index++) {
            TextView presetView = new TextView(this);
            presetView.setText(presetNames[index]);
            presetView.setTextSize(12.5F);
            presetView.setTypeface(FontLoader.load(this, 2131296263));
            presetView.setBackgroundResource(2131230859);
            int horizontal = (int) (11.0F * density);
            int vertical = (int) (8.0F * density);
            presetView.setPadding(horizontal, vertical, horizontal, vertical);
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd((int) (6.0F * density));
            presetView.setLayoutParams(params);
            presetView.setOnClickListener(new PresetClickListener(index));
            presetRow.addView(presetView);
            eqPresetViews[index] = presetView;
        }
        ViewGroup bandRow = (LinearLayout) findViewById(2131362022);
        String[] bandLabels = {"60", "230", "910", getString(2131951786), getString(2131951785)};
        bandSliders = new EqualizerSlider[5];
        bandGainLabels = new TextView[5];
        // Each band column holds a gain label at the top, a slider that takes the remaining height
        // through a zero height and weight 1, and the band label at the bottom.
        for (int index = 0; index < 5; index++) {
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            bandRow.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
            TextView gainLabel = new TextView(this);
            gainLabel.setTextSize(12.0F);
            gainLabel.setTextColor(resolveColor(2130968971));
            gainLabel.setTypeface(FontLoader.load(this, 2131296262));
            column.addView(gainLabel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            EqualizerSlider slider = new EqualizerSlider(this);
            slider.setContentDescription(getString(2131951782, bandLabels[index]));
            slider.setOnChange(new BandChangeListener(index));
            column.addView(slider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
            TextView bandLabel = new TextView(this);
            bandLabel.setText(bandLabels[index]);
            bandLabel.setTextSize(12.0F);
            bandLabel.setTextColor(resolveColor(2130968970));
            bandLabel.setTypeface(FontLoader.load(this, 2131296263));
            column.addView(bandLabel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            bandSliders[index] = slider;
            bandGainLabels[index] = gainLabel;
        }
        bassSeekBar.setOnSeekBarChangeListener(new PreampChangeListener());
        // Initial syncs run after every widget they touch exists.
        updateEqualizerUi();
        updateNowPlaying();
        updatePlayState();
        if (findViewById(2131362389) == null) {
            weatherCard = findViewById(2131362560);
            RecyclerView cityList = (RecyclerView) findViewById(2131362054);
            Handler mainHandler = handler;
            if (cityList != null || weatherCard != null) {
                ArrayList list = new ArrayList<>();
                // Entries are "name;frequency;latitude;longitude" separated by "|"
                String[] entries = "\u0410\u043b\u043c\u0430\u0442\u044b;101.4;43.238;76.946|\u0410\u0441\u0442\u0430\u043d\u0430;100.8;51.169;71.449|\u0428\u044b\u043c\u043a\u0435\u043d\u0442;89.2;42.341;69.590|\u049a\u0430\u0440\u0430\u0493\u0430\u043d\u0434\u044b;106.7;49.807;73.088|\u0410\u049b\u0442\u04e9\u0431\u0435;106.3;50.283;57.167|\u0422\u0430\u0440\u0430\u0437;106.8;42.900;71.367|\u041f\u0430\u0432\u043b\u043e\u0434\u0430\u0440;107.1;52.287;76.967|\u04e8\u0441\u043a\u0435\u043c\u0435\u043d;102.9;49.948;82.628|\u0421\u0435\u043c\u0435\u0439;106.5;50.411;80.227|\u0410\u0442\u044b\u0440\u0430\u0443;107.2;47.107;51.914|\u049a\u043e\u0441\u0442\u0430\u043d\u0430\u0439;104.4;53.214;63.632|\u049a\u044b\u0437\u044b\u043b\u043e\u0440\u0434\u0430;102.4;44.853;65.509|\u041e\u0440\u0430\u043b;105.1;51.233;51.367|\u041f\u0435\u0442\u0440\u043e\u043f\u0430\u0432\u043b;106.3;54.875;69.162|\u0410\u049b\u0442\u0430\u0443;105.8;43.651;51.158"
                        .split("\\|");
                // Each entry needs at least four ';' fields. An entry with fewer fields, or with a
                // coordinate that fails to parse, is dropped on its own without affecting the
                // others.
                for (String entry : entries) {
                    String[] parts = entry.split(";");
                    if (parts.length >= 4) {
                        try {
                            String name = parts[0].trim();
                            String frequency = parts[1].trim();
                            double latitude = Double.parseDouble(parts[2].trim());
                            double longitude = Double.parseDouble(parts[3].trim());
                            list.add(new City(name, frequency, latitude, longitude));
                        } catch (NumberFormatException e) {
                            // Skip malformed entries
                        }
                    }
                }
                cities = list;
                // Guarantees at least one city, because later code indexes cities by cityIndex
                // without a size check.
                if (list.isEmpty()) {
                    cities.add(new City(getString(2131952198), "", 56.852, 53.21));
                }
                SharedPreferences settings = getSharedPreferences("app_settings", Context.MODE_PRIVATE);
                // Looks up the saved city by its built-in name; an unknown or missing name selects
                // index 0.
                String savedCity = settings.getString("weather_city", ((City) cities.get(0)).name);
                int selected = 0;
                for (int index = 0; index < cities.size(); index++) {
                    if (((City) cities.get(index)).name.equals(savedCity)) {
                        selected = index;
                        break;
                    }
                }
                cityIndex = selected;
                if (cityList != null) {
                    cityList.setLayoutManager(new LinearLayoutManager(this));
                    citiesAdapter = new CityAdapter(this, 0);
                    cityList.setAdapter(citiesAdapter);
                }
                TextView frequency = (TextView) findViewById(2131362053);
                frequencyView = frequency;
                if (frequency != null) {
                    frequency.setOnClickListener(new MainClickListener(this, 13));
                }
                updateFrequency();
                if (weatherCard != null) {
                    weatherIcon = (WeatherIconView) findViewById(2131362564);
                    tempView = (TextView) findViewById(2131362566);
                    cityNameView = (TextView) findViewById(2131362561);
                    conditionView = (TextView) findViewById(2131362563);
                    weatherRepo = new WeatherProvider(this);
                    weatherCard.setOnClickListener(new MainClickListener(this, 14));
                    if (weatherIcon != null) {
                        weatherIcon.setColor(resolveColor(2130968970));
                    }
                    // Re-arms the 6 s fallback from scratch; updateWeather cancels it once data is
                    // shown.
                    mainHandler.removeCallbacks(weatherFallback);
                    mainHandler.postDelayed(weatherFallback, 6000L);
                    if (!AppConfig.weatherEnabled) {
                        weatherCard.setVisibility(View.GONE);
                    }
                    View cityPicker = findViewById(2131362562);
                    if (cityPicker != null) {
                        cityPicker.setOnClickListener(new MainClickListener(this, 15));
                    }
                    // Draws the card at once from whatever weather is already set, or in its
                    // no-data form.
                    updateWeather();
                }
            }
            loadBanner();
            serviceConnection = RadioConnection.getInstance();
            recorder = new AudioRecorder(this);
            // A null bundle means a fresh start rather than recreation, so the delayed startup
            // task runs only then.
            if (bundle == null) {
                mainHandler.postDelayed(new ActivityRefreshTask(this, 0), 1000L);
            }
            // The info request is optional. Its success is handled on the main executor, and any
            // exception during setup is ignored.
            try {
                InfoClient client = new InfoClient(this);
                ResultTask task = client.requestInfo();
                InfoResultListener listener = new InfoResultListener(this, client);
                task.addOnSuccess(UiExecutors.main, listener);
            } catch (Exception e) {
                // Not available on this device
            }
            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 1));
            return;
        }
        // Reached only when view 2131362389 is present, in which case the city, weather, banner,
        // service and recorder setup above is skipped.
        ErrorReporter.report();
    }

    /**
     * Hides menu entries whose targets are not configured: the related app when its id does not
     * parse, the website when the URL is null or empty, and the language picker when no languages
     * are supported.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689472, menu);
        MenuItem relatedItem = menu.findItem(2131361867);
        if (relatedItem != null) {
            relatedItem.setVisible(AppUtils.parsePackageId(AppConfig.relatedApp) != null);
        }
        MenuItem websiteItem = menu.findItem(2131361871);
        String websiteUrl = AppConfig.websiteUrl;
        if (websiteItem != null) {
            websiteItem.setVisible(websiteUrl != null && !websiteUrl.isEmpty());
        }
        MenuItem languageItem = menu.findItem(2131361859);
        if (languageItem != null) {
            languageItem.setVisible(LocaleUtils.supportedLanguages().length > 0);
        }
        return true;
    }

    /**
     * Cancels everything queued on the handler and releases the banner and service binding. A
     * recording is stopped only for a real destroy, not a configuration change, so it survives
     * rotation.
     */
    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        BannerLoader loader = bannerLoader;
        if (loader != null) {
            loader.destroy();
            bannerLoader = null;
        }
        RadioConnection connection = serviceConnection;
        if (connection != null) {
            connection.unbind(this);
        }
        AudioRecorder audioRecorder = recorder;
        if (audioRecorder != null && audioRecorder.isRecording && !isChangingConfigurations()) {
            recorder.stop();
            recording = false;
        }
        // Cleared only when still pointing at this instance, so an instance registered later in
        // its own onCreate is not wiped out.
        if (activeInstance.get() == this) {
            activeInstance = new WeakReference<>(null);
        }
        // The same for the show-update callback.
        ActivityRefreshTask showsCallback = ShowGrid.currentPlayback;
        if (showsCallback != null && showsCallback.activity == this) {
            ShowGrid.currentPlayback = null;
        }
        super.onDestroy();
    }

    /**
     * The media play/pause key is consumed here. Volume keys are passed on to super and a refresh
     * is posted 60 ms later, after the system has handled the key.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
            togglePlayback();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            ActivityRefreshTask volumeRefresh = new ActivityRefreshTask(this, 7);
            handler.postDelayed(volumeRefresh, 60L);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dispatches menu items: theme picker, language picker, recordings, share, website, about
     * dialog, privacy page, related-app store page and the confirmation dialog. Unknown ids go to
     * super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == 2131361873) {
            DialogBuilder builder = ContextUtils.createDialogBuilder(this);
            builder.setTitle(2131951998);
            String[] themes = ThemeHelper.themes;
            String[] labels = {getString(2131952225), getString(2131952228), getString(2131952221)};
            String current = theme;
            int checked = 0;
            // Only the first three ThemeHelper.themes entries are checked against the three
            // labels; an unmatched theme leaves the first one checked.
            for (int index = 0; index < 3; index++) {
                if (themes[index].equals(current)) {
                    checked = index;
                    break;
                }
            }
            DialogClickListener listener = new DialogClickListener(this, 3);
            DialogParams params = builder.params;
            params.items = labels;
            params.itemListener = listener;
            params.checkedItem = checked;
            params.singleChoice = true;
            builder.setNegativeButton(2131951674, null);
            builder.show();
            return true;
        }
        if (itemId == 2131361859) {
            String[] languages = LocaleUtils.supportedLanguages();
            // Slot 0 holds "", meaning the system default, and the supported codes follow. Known
            // codes use fixed string resources. Any other code uses its locale's display name in
            // that same language with the first letter uppercased; for example, "es" gives
            // "español", shown as "Español". An empty display name leaves the raw code as the
            // label.
            int count = languages.length + 1;
            String[] codes = new String[count];
            codes[0] = "";
            System.arraycopy(languages, 0, codes, 1, languages.length);
            String[] labels = new String[count];
            for (int index = 0; index < count; index++) {
                String label = codes[index];
                switch (label) {
                    case "":
                        label = getString(2131951861);
                        break;
                    case "en":
                        label = getString(2131951858);
                        break;
                    case "kk":
                        label = getString(2131951859);
                        break;
                    case "ru":
                        label = getString(2131951860);
                        break;
                    case "uz":
                        label = getString(2131951863);
                        break;
                    default: {
                        Locale locale = Locale.forLanguageTag(label);
                        String displayName = locale.getDisplayName(locale);
                        if (displayName.isEmpty()) {
                            break;
                        }
                        label = displayName.substring(0, 1).toUpperCase(locale) + displayName.substring(1);
                        break;
                    }
                }
                labels[index] = label;
            }
            DialogBuilder builder = ContextUtils.createDialogBuilder(this);
            builder.setTitle(2131951862);
            // The checked row is found on a second copy of the same list, so its indexes line up
            // with codes and labels.
            String current = LocaleUtils.currentLanguage(this);
            String[] available = LocaleUtils.supportedLanguages();
            int total = available.length + 1;
            String[] options = new String[total];
            options[0] = "";
            System.arraycopy(available, 0, options, 1, available.length);
            int checked = 0;
            for (int index = 0; index < total; index++) {
                if (options[index].equals(current)) {
                    checked = index;
                    break;
                }
            }
            LanguageChoiceListener listener = new LanguageChoiceListener(this, codes, 2);
            DialogParams params = builder.params;
            params.items = labels;
            params.itemListener = listener;
            params.checkedItem = checked;
            params.singleChoice = true;
            builder.setNegativeButton(2131951674, null);
            builder.show();
            return true;
        }
        if (itemId == 2131361868) {
            startActivity(new Intent(this, RecordingsActivity.class));
            return true;
        }
        if (itemId == 2131361870) {
            String message = getString(2131952166);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // The shared text is the message, a blank line, then the store listing URL with this
            // app's package name appended.
            intent.putExtra("android.intent.extra.TEXT",
                    StringBuilderUtils.concat(message, "\n\nhttps://play.google.com/store/apps/details?id=")
                            .append(getPackageName()).toString());
            intent.setType("text/plain");
            AppUtils.startSafely(this, intent);
            return true;
        }
        if (itemId == 2131361871) {
            AppUtils.openUrl(this, AppConfig.websiteUrl);
            return true;
        }
        if (itemId == 2131361845) {
            DialogBuilder builder = ContextUtils.createDialogBuilder(this);
            builder.setTitle(2131951646);
            String message = getString(2131951643);
            DialogParams params = builder.params;
            params.message = message;
            DialogClickListener listener = new DialogClickListener(this, 2);
            params.neutralText = params.context.getText(2131951645);
            params.neutralListener = listener;
            builder.setPositiveButton(2131952118, null);
            builder.show();
            return true;
        }
        if (itemId == 2131361866) {
            AppUtils.openUrl(this, "https://radio.example/privacy/");
            return true;
        }
        if (itemId == 2131361867) {
            String packageId = AppUtils.parsePackageId(AppConfig.relatedApp);
            if (packageId != null) {
                // Tries the store app first. When no activity resolves the intent or starting it
                // fails, the same listing opens in a browser.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageId)));
                if (intent.resolveActivity(getPackageManager()) == null || !AppUtils.startSafely(this, intent)) {
                    AppUtils.startSafely(this,
                            new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageId))));
                }
            }
            return true;
        }
        if (itemId == 2131361857) {
            showConfirmDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Cancels the pending hide without holding the idle timer, and stops both periodic
        // refreshes while the screen is not in front.
        cancelHideTask(false);
        handler.removeCallbacks(uiRefresh);
        handler.removeCallbacks(weatherRefresh);
        super.onPause();
    }

    /**
     * The service is started before binding, so it is not destroyed when the activity unbinds.
     * bound is set only when binding succeeds.
     */
    @Override
    public final void onResume() {
        super.onResume();
        RadioConnection connection = serviceConnection;
        // Binds only when not already bound, so repeated resumes do not stack bindings.
        if (connection != null && !connection.bound) {
            Intent intent = new Intent(this, RadioService.class);
            startService(intent);
            if (bindService(intent, (RadioServiceConnection) connection.connection, Context.BIND_AUTO_CREATE)) {
                connection.bound = true;
            }
        }
        updatePlayState();
        RadioService service = RadioConnection.service;
        if (service != null) {
            String status = service.status;
            // Mirrors a non-idle service into the UI: its status message, then an error or the
            // current artist and title through updateMetadata. It also restarts metadata updates
            // if the service has none running.
            if (status != null && !"PlaybackStatus_IDLE".equals(status)) {
                setStatusMessage(service.statusMessage);
                if ("PlaybackStatus_ERROR".equals(service.status) && service.statusMessage != null) {
                    updateMetadata(service.getString(2131951651), "");
                } else if ("PlaybackStatus_ERROR".equals(service.status)) {
                    updateMetadata(service.getString(2131951823),
                            service.getString(LocaleUtils.isOnline(service) ? 2131952108 : 2131952107));
                } else if (!service.artist.isEmpty() || !service.title.isEmpty()) {
                    updateMetadata(service.artist, service.title);
                }
                if (!service.metadataActive) {
                    service.startMetadataUpdates();
                }
            }
        }
        // Removing the task before posting it keeps a single copy of each periodic task queued.
        // Weather refresh is posted only when the card exists, weather is enabled and no fixed
        // time is set.
        handler.removeCallbacks(uiRefresh);
        handler.post(uiRefresh);
        handler.removeCallbacks(weatherRefresh);
        if (weatherCard != null && AppConfig.weatherEnabled && fixedTime < 0L) {
            handler.post(weatherRefresh);
        }
    }

    /**
     * Registers this instance with the started-activities list, the store and equalizer listeners,
     * and the settings observer, each listener at most once. It then starts throttled fetches:
     * now-playing metadata no more than once every 60 s and only while no fetch is running, the
     * schedule every 30 minutes until one exists, and the show grid every 6 hours.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (WindowUtils.startedActivities == null) {
            WindowUtils.startedActivities = new ArrayList<>();
        }
        WindowUtils.startedActivities.add(this);
        IdleTimer.get(this).start();
        StatusCallback listener = statusListener;
        ArrayList listeners = NowPlayingStore.listeners;
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        EqualizerListener equalizerListener = eqListener;
        ArrayList equalizerListeners = EqualizerController.listeners;
        synchronized (equalizerListeners) {
            if (!equalizerListeners.contains(equalizerListener)) {
                equalizerListeners.add(equalizerListener);
            }
        }
        getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
        updateVolume();
        updateEqualizerUi();
        if (AppConfig.metadataEnabled && !NowPlayingStore.fetching) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long lastFetch = NowPlayingStore.lastFetchTime;
            // The timestamp and fetching flag are set before the task is queued, so a second
            // onStart right away does not queue another fetch.
            if (lastFetch == 0L || elapsedRealtime - lastFetch >= 60000L) {
                NowPlayingStore.lastFetchTime = elapsedRealtime;
                NowPlayingStore.fetching = true;
                NowPlayingStore.executor.execute(new BackgroundTask(3));
            }
        }
        String scheduleUrl = AppConfig.scheduleUrl;
        if (scheduleUrl != null && trackRegistry == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long lastFetch = lastFetchTime;
            if (lastFetch == 0L || elapsedRealtime - lastFetch >= 1800000L) {
                lastFetchTime = elapsedRealtime;
                // The fetch runs on its own named thread and receives a weak reference to this
                // activity, so the thread does not keep a finished activity alive.
                new Thread(new SwitchRunnable(this, scheduleUrl, new WeakReference<>(this), 5), "schedule-fetch").start();
            }
        }
        if (ShowGrid.isLoaded()) {
            // Installs this instance's show-update callback; onDestroy removes it only when it
            // still belongs to this instance.
            ShowGrid.currentPlayback = new ActivityRefreshTask(this, 6);
            if (ShowGrid.isLoaded()) {
                Context applicationContext = getApplicationContext();
                long currentTimeMillis = System.currentTimeMillis();
                if (ShowGrid.loadedAt == 0L || currentTimeMillis - ShowGrid.loadedAt >= 21600000L) {
                    ShowGrid.loadedAt = currentTimeMillis;
                    new Thread(new ContextTaskRunner(applicationContext, 4), "shows-refresh").start();
                }
            }
        }
        updateNowPlaying();
    }

    /**
     * Reverses onStart's registrations. Unregistering the observer is wrapped because it throws if
     * the observer was not registered.
     */
    @Override
    public final void onStop() {
        StatusCallback listener = statusListener;
        ArrayList listeners = NowPlayingStore.listeners;
        synchronized (listeners) {
            listeners.remove(listener);
        }
        EqualizerListener equalizerListener = eqListener;
        ArrayList equalizerListeners = EqualizerController.listeners;
        synchronized (equalizerListeners) {
            equalizerListeners.remove(equalizerListener);
        }
        try {
            getContentResolver().unregisterContentObserver(settingsObserver);
        } catch (Exception e) {
            // Observer was not registered
        }
        WindowUtils.startedActivities.remove(this);
        super.onStop();
    }

    public final void cancelSleepTimer() {
        // The request code is read before the prefs are reset. The PendingIntent must match the
        // armed one, with the same receiver and request code, for cancel to hit it.
        int requestCode = prefsHolder.data.getInt("sleepTimeID", 0);
        prefsHolder.setSleepTimer(Boolean.FALSE, 0L, 0);
        // "alarm" is the alarm service name. Both the alarm and the PendingIntent itself are
        // cancelled, so no later getBroadcast with that request code finds a live one.
        AlarmManager alarmManager = (AlarmManager) getSystemService("alarm");
        PendingIntent broadcast = PendingIntent.getBroadcast(getApplicationContext(), requestCode,
                new Intent(this, SleepTimeReceiver.class), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager != null) {
            alarmManager.cancel(broadcast);
        }
        broadcast.cancel();
    }

    /**
     * A localized name from the string array is used only when the array has exactly one entry per
     * city and that entry is non-empty. A missing array or any lookup exception falls back to the
     * built-in name.
     */
    public final String cityName(int index) {
        City city = (City) cities.get(index);
        try {
            String[] names = getResources().getStringArray(2130903040);
            if (names.length == cities.size() && !names[index].isEmpty()) {
                return names[index];
            }
        } catch (Exception e) {
            // Fall back to the built-in name
        }
        return city.name;
    }

    /**
     * Takes a logical page, not a city index, and scrolls the pager to it with animation. Hidden
     * pages, which map to -1, are ignored.
     */
    public final void selectCity(int page) {
        int index = pageIndexOf(page);
        if (index >= 0) {
            pager.setCurrentItem(index, true);
        }
    }

    /**
     * Picks the text for the current show while nothing is playing. The show grid wins when page 4
     * is enabled and a show is active. Otherwise the pipe-separated AppConfig.scheduleText is
     * parsed in AppConfig.scheduleTimeZone, or UTC when that is empty, and the first slot covering
     * now is used. The result is wrapped in a format string, or a default text is returned.
     */
    public final String currentShowText(boolean hasTrack) {
        if (!hasTrack && fifthTabEnabled) {
            ArtworkInfo show = ShowGrid.findActiveShow(ShowGrid.getShowGrid(this), System.currentTimeMillis());
            if (show != null) {
                String language = ShowGrid.getAppLanguage(this);
                return getString(2131952171, ShowGrid.getLocalized(show.title, language));
            }
        }
        String title = null;
        if (!hasTrack) {
            String scheduleText = AppConfig.scheduleText;
            String zone = AppConfig.scheduleTimeZone;
            long now = System.currentTimeMillis();
            if (scheduleText != null && !scheduleText.trim().isEmpty()) {
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(zone == null || zone.isEmpty() ? "UTC" : zone));
                calendar.setTimeInMillis(now);
                // Days are numbered 1 (Monday) to 7 (Sunday)
                int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
                // Sunday maps to 7 and other days shift down by one, so Monday is 1. yesterday
                // wraps from 1 back to 7.
                int today = weekDay == Calendar.SUNDAY ? 7 : weekDay - 1;
                int yesterday = today == 1 ? 7 : today - 1;
                int minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
                ArrayList slots = new ArrayList<>();
                // Lines are "days;HH:MM;HH:MM;title", days like "1-5" or "6,7"
                for (String line : scheduleText.split("\\|")) {
                    String[] parts = line.split(";");
                    if (parts.length >= 4 && !parts[3].trim().isEmpty()) {
                        try {
                            ShowSlot slot = new ShowSlot();
                            // Day fields accept single days, ranges and comma lists. "1-5" marks
                            // days 1 to 5 and "6,7" marks 6 and 7; days above 7 stop a range and
                            // days below 1 are skipped. A parse error drops the whole line.
                            for (String range : parts[0].split(",")) {
                                String[] bounds = range.trim().split("-");
                                int first = Integer.parseInt(bounds[0].trim());
                                int last = bounds.length > 1 ? Integer.parseInt(bounds[1].trim()) : first;
                                for (int day = first; day <= last && day <= 7; day++) {
                                    if (day >= 1) {
                                        slot.days[day] = true;
                                    }
                                }
                            }
                            String[] start = parts[1].trim().split(":");
                            // Times become minutes since midnight; for example, "22:30" gives
                            // 1350.
                            slot.start = Integer.parseInt(start[0]) * 60 + Integer.parseInt(start[1]);
                            String[] end = parts[2].trim().split(":");
                            slot.end = Integer.parseInt(end[0]) * 60 + Integer.parseInt(end[1]);
                            slot.title = parts[3].trim();
                            slots.add(slot);
                        } catch (RuntimeException e) {
                            // Skip malformed lines
                        }
                    }
                }
                int size = slots.size();
                for (int index = 0; index < size; index++) {
                    ShowSlot slot = (ShowSlot) slots.get(index);
                    int end = slot.end;
                    int start = slot.start;
                    boolean[] days = slot.days;
                    // A slot whose end is after its start must contain now on today's date. A slot
                    // whose end is not after its start wraps midnight. For example, a 22:00 to
                    // 02:00 slot on day 5 matches on day 6 at 01:00, because yesterday is 5 and
                    // minute 60 is below 120.
                    if (end > start) {
                        if (days[today] && minute >= start && minute < end) {
                            title = slot.title;
                            break;
                        }
                    } else if (days[today] && minute >= start || days[yesterday] && minute < end) {
                        // The slot runs past midnight
                        title = slot.title;
                        break;
                    }
                }
            }
        }
        return title != null ? getString(2131952171, title) : getString(2131952203);
    }

    /**
     * Returns a square bitmap of the given side, filled with one color and holding the logo
     * centered inside a 10% margin, and caches it by the requested size. For size 200, the usable
     * area is 160; a 400 by 200 logo scales by 0.4 to 160 by 80 and lands at (20, 60, 180, 140).
     * Sizes below 1 give a 1 by 1 bitmap, still cached under the original key.
     */
    public final Bitmap getCircleBitmap(int size) {
        Bitmap cached = (Bitmap) bitmapCache.get(size);
        if (cached != null) {
            return cached;
        }
        Resources resources = getResources();
        int color = resources.getColor(2131100663, null);
        Bitmap logo = BitmapFactory.decodeResource(resources, 2131230980);
        int side = Math.max(1, size);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            // The clamp keeps the margin between 0 and 0.45; with the constant 0.1 it stays 0.1.
            float margin = Math.max(0.0F, Math.min(0.45F, 0.1F));
            float full = side;
            float available = (1.0F - margin * 2.0F) * full;
            float scale = Math.min(available / logo.getWidth(), available / logo.getHeight());
            float width = logo.getWidth() * scale;
            float height = logo.getHeight() * scale;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(logo, null,
                    new RectF((full - width) / 2.0F, (full - height) / 2.0F, (width + full) / 2.0F, (full + height) / 2.0F),
                    paint);
        }
        // The decoded logo is recycled once it has been drawn; only the composed bitmap is kept.
        if (logo != null) {
            logo.recycle();
        }
        bitmapCache.put(size, bitmap);
        return bitmap;
    }

    /**
     * Inverse of pageIndexOf: counts visible pages in pageOrder until the position is reached.
     * With every page visible, position 1 gives page 4 and position 2 gives page 1. A position
     * past the last visible page gives 0.
     */
    public final int pageAt(int position) {
        int index = 0;
        for (int page : pageOrder) {
            if (isPageVisible(page)) {
                if (index == position) {
                    return page;
                }
                index++;
            }
        }
        return 0;
    }

    /**
     * Pages 0 and 2 are always visible, so the count ranges from 2 to 5.
     */
    public final int visiblePageCount() {
        int count = 0;
        for (int page : pageOrder) {
            if (isPageVisible(page)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Pages 1, 3 and 4 follow their flags; every other page id, including ids outside pageOrder,
     * counts as visible.
     */
    public final boolean isPageVisible(int page) {
        if (page == 1) {
            return hasNowPlaying;
        }
        if (page == 3) {
            return hasSchedule;
        }
        if (page == 4) {
            return fifthTabEnabled;
        }
        return true;
    }
}
