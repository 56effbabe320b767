/*
 * Shows the `.mp3` files found in the app's internal files directory as a list. `onCreate` applies
 * the selected theme and system-bar icon colours before inflating the layout, then sets up the
 * toolbar and shows a banner unless running in car mode. It then scans the directory, shows a
 * dialog that cannot be dismissed if nothing is found, and binds the adapter. `onDestroy` releases
 * the `MediaPlayer` created in `onCreate`, and the Home button goes through the `UiModeHelper`
 * that was preloaded during setup.
 */
package com.app.classsicradio.activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.classsicradio.models.Recording;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityTask;
import unnamed.WindowUtils;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.BackPressCallback;
import unnamed.BannerLoader;
import unnamed.BaseActivity;
import unnamed.ContextUtils;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerImpl;
import unnamed.InsetsControllerApi35;
import unnamed.DialogClickListener;
import unnamed.FontLoader;
import unnamed.SystemBarInsets;
import unnamed.ItemActionListener;
import unnamed.DecorViewWrapper;
import unnamed.RecordingAdapter;
import unnamed.StreamConfig;
import unnamed.RadioConnection;
import unnamed.InsetsController;
import unnamed.ThemeHelper;
import unnamed.UiModeHelper;
import unnamed.ViewCompatHelper;

public class RecordingsActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public RecordingAdapter recordingsAdapter;
    /**
     * The adapter receives this same list instance, so it holds whatever the directory scan in
     * `onCreate` added.
     */
    public ArrayList<Recording> recordings;
    public MediaPlayer mediaPlayer;
    public RadioConnection radioConnection;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once, so the pre-inflation styling and the post-inflation colouring are always
        // applied together or not at all.
        boolean themed = StreamConfig.isMenuThemed;
        if (themed) {
            // Стиль экрана и цвет иконок системных панелей по выбранной теме
            String theme = ThemeHelper.currentTheme(this);
            Resources.Theme activityTheme = getTheme();
            // Must run before `setContentView` so the inflated views resolve the chosen style.
            // "brand" and "light" each get their own style, and any other theme name gets the
            // third.
            activityTheme.applyStyle(theme.equals("brand") ? 2132017920 : theme.equals("light") ? 2132017923 : 2132017922, true);
            Window window = getWindow();
            DecorViewWrapper decorView = new DecorViewWrapper(getWindow().getDecorView());
            int sdkInt = Build.VERSION.SDK_INT;
            InsetsController barsController;
            // Controller is chosen by API level: 35 and up, 30–34, 26–29, and below 26.
            if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                barsController = new InsetsControllerApi35(window, decorView, 1);
            } else if (sdkInt >= Build.VERSION_CODES.R) {
                barsController = new InsetsControllerImpl(window, decorView, 1);
            } else if (sdkInt >= Build.VERSION_CODES.O) {
                barsController = new InsetsControllerApi26(window, decorView, 0);
            } else {
                barsController = new InsetsControllerImpl(window, decorView, 0);
            }
            // Dark icons are requested only for the "light" theme, so they stay readable on a
            // light background.
            barsController.setLightStatusBars("light".equals(theme));
            barsController.setLightNavigationBars("light".equals(theme));
        }
        WindowUtils.prepareWindow(getWindow());
        setContentView(2131558429);
        if (themed) {
            // Градиентный фон и прозрачные панели поверх него
            findViewById(2131362143).setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{ContextUtils.resolveColor(this, 2130969482, ContextUtils.resolveColor(this, 2130968963, Color.BLACK)),
                    ContextUtils.resolveColor(this, 2130969480, ContextUtils.resolveColor(this, 2130969482, ContextUtils.resolveColor(this, 2130968963, Color.BLACK)))}));
            // A transparent, flat toolbar lets the gradient behind it show through without a
            // shadow line.
            View topBar = findViewById(2131362518);
            topBar.setBackgroundColor(Color.TRANSPARENT);
            topBar.setElevation(0.0F);
            TextView titleView = findViewById(2131362521);
            // Falls back to white when the theme lacks the attribute. The same colour later tints
            // the navigation icon so both match.
            int titleColor = ContextUtils.resolveColor(this, 2130968970, Color.WHITE);
            titleView.setTextColor(titleColor);
            titleView.setTypeface(FontLoader.load(this, 2131296261));
            if (topBar instanceof Toolbar) {
                Toolbar themedToolbar = (Toolbar) topBar;
                themedToolbar.setNavigationIcon(2131230934);
                // `setTint` is only called when a navigation icon actually exists.
                if (themedToolbar.getNavigationIcon() != null) {
                    themedToolbar.getNavigationIcon().setTint(titleColor);
                }
            }
            // The list and the banner container are cleared too, so the gradient runs unbroken
            // behind them.
            findViewById(2131362362).setBackgroundColor(Color.TRANSPARENT);
            findViewById(2131361877).setBackgroundColor(Color.TRANSPARENT);
        }
        ViewCompatHelper.setInsetsListener(findViewById(2131362143), new SystemBarInsets(23));
        // Created for this activity and released in `onDestroy`.
        this.mediaPlayer = new MediaPlayer();
        this.radioConnection = RadioConnection.getInstance();
        String title = getString(2131952153);
        Toolbar toolbar = findViewById(2131362518);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            TextView textView = findViewById(2131362521);
            // Uses the custom title view when the layout has one. Otherwise it falls back to the
            // action bar's own title.
            if (textView != null) {
                getSupportActionBar().setDisplayShowCustomEnabled(true);
                textView.setText(title);
            } else {
                getSupportActionBar().setTitle(title);
            }
        }
        // Реклама только вне автомобильного режима
        if (!getPackageManager().hasSystemFeature("android.hardware.type.automotive")
                && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) != Configuration.UI_MODE_TYPE_CAR) {
            LinearLayout bannerContainer = findViewById(2131361877);
            if (bannerContainer != null) {
                try {
                    // Any exception from loading the banner is ignored, so the rest of `onCreate`
                    // still runs and the list is built.
                    new BannerLoader(bannerContainer, this).load();
                } catch (Exception e) {
                }
            }
            // Preloaded here so the later `show` call from the Home button can use it.
            UiModeHelper.getInstance(this).preload();
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));
        RecyclerView recyclerView = findViewById(2131362362);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recordings = new ArrayList<>();

        // `listFiles` returns null when the directory cannot be read. That case is treated the
        // same as an empty directory.
        File[] files = getFilesDir().listFiles();
        if (files != null && files.length != 0) {
            for (File file : files) {
                // Only regular files are kept, and the suffix check is case-sensitive: "a.mp3" is
                // listed, while "a.MP3" and subdirectories are skipped.
                if (file.isFile() && file.getName().endsWith(".mp3")) {
                    this.recordings.add(new Recording(file.getName(), file.getAbsolutePath()));
                }
            }
            // Covers a directory that has files but none of them matched.
            if (recordings.isEmpty()) {
                showNoRecordingsDialog();
            }
        } else {
            showNoRecordingsDialog();
        }
        // The adapter is attached even when the list is empty, so the dialog and an empty list can
        // appear together.
        recordingsAdapter = new RecordingAdapter(this.recordings, new ItemActionListener(17, this));
        recyclerView.setAdapter(recordingsAdapter);
    }

    public final void showNoRecordingsDialog() {
        DialogBuilder builder = ContextUtils.createDialogBuilder(this);
        builder.setTitle(2131952151);
        DialogParams alertParams = builder.params;
        alertParams.message = alertParams.context.getText(2131952152);
        builder.setPositiveButton(2131952150, new DialogClickListener(this, 4));
        // With cancel disabled, back or an outside tap cannot close the dialog; only the positive
        // button can.
        alertParams.cancelable = false;
        builder.show();
    }

    @Override
    public final void onDestroy() {
        // Nulling the field after release makes a repeated call skip the release.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Only minutes and seconds are formatted. For example, 3,725,000 ms gives 3725 s, so seconds =
     * 3725 % 60 = 5 and minutes = 62 % 60 = 2, producing "02:05".
     */
    public static String formatDuration(RecordingsActivity recordingsActivity, int millis) {
        int seconds = (millis / 1000) % 60;
        return String.format("%02d:%02d", ((millis / 60000) % 60), seconds);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The Home tap is consumed here, and the action runs through `UiModeHelper.show` instead
        // of the default up navigation.
        if (menuItem.getItemId() == android.R.id.home) {
            UiModeHelper.getInstance(this).show(this, new ActivityTask(25, this));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
