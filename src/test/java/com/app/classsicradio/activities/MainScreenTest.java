/*
 * Robolectric tests of the main screen's options popup and banner area. pick opens the popup from
 * the menu button and calls its click listener with the item, and choose clicks a row of the
 * latest dialog's list and idles the main looper, so any recreate or started intent has happened
 * before the asserts. Saved choices are checked straight in the app_settings and banner_settings
 * preferences. Tests start the screen after ServiceHost.attach, or through startMain when playback
 * is needed, and close destroys whatever activity the controller holds by then.
 */
package com.app.classsicradio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.classsicradio.R;
import com.app.classsicradio.services.RadioService;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import stubhost.ServiceHost;
import unnamed.RadioConnection;

/** Options menu and banner area. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void reset() {
        // These statics survive between tests, so a bound service, schedule or status text from
        // another test is cleared first.
        RadioConnection.service = null;
        RadioConnection.getInstance().bound = false;
        MainActivity.trackRegistry = null;
        MainActivity.statusText = null;
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private MainActivity start() {
        ServiceHost.attach();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Opens the options popup from the menu button and picks the item, as the user does. */
    private static void pick(MainActivity activity, int itemId) {
        activity.findViewById(R.id.menu_button).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("item shown: " + itemId, popup.getMenu().findItem(itemId));
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void choose(int position) {
        // The view is null and the position serves as the id too; only the position matters to the
        // dialog's list listener.
        dialog().getListView().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private static Intent next(MainActivity activity) {
        // Each call takes the next started intent off the queue, so a second call returns null
        // when only one was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void themeChoiceIsSavedAndTheRecreatedScreenUsesIt() {
        MainActivity first = start();
        // Reads the sbPrimary theme attribute as resolved by the current theme; after the switch
        // to light it must resolve to a different color.
        assertEquals(0xFFE0A040, first.resolveColor(R.attr.sbPrimary));
        pick(first, R.id.action_theme);
        ListView list = dialog().getListView();
        assertEquals(3, list.getCount());
        assertEquals(first.getString(R.string.theme_light), list.getItemAtPosition(1));
        // The checked row marks the theme in use, row 0 at the start.
        assertEquals(0, list.getCheckedItemPosition());
        choose(1);
        assertEquals("light", prefs("app_settings").getString("theme", null));
        // Choosing a new theme recreated the activity, so the controller now holds a new instance.
        MainActivity second = controller.get();
        assertNotSame(first, second);
        assertEquals(0xFF1F5FBF, second.resolveColor(R.attr.sbPrimary));
        // The theme already in use: nothing is recreated.
        pick(second, R.id.action_theme);
        assertEquals(1, dialog().getListView().getCheckedItemPosition());
        choose(1);
        // The same instance means the activity was not recreated.
        assertSame(second, controller.get());
    }

    @Test
    public void languageChoiceIsSavedAndTheRecreatedScreenUsesItsLocale() {
        MainActivity first = start();
        pick(first, R.id.action_language);
        ListView list = dialog().getListView();
        int[] labels = {R.string.language_system, R.string.language_kk, R.string.language_ru,
                R.string.language_en, R.string.language_uz};
        assertEquals(5, list.getCount());
        for (int index = 0; index < 5; index++) {
            assertEquals(first.getString(labels[index]), list.getItemAtPosition(index));
        }
        assertEquals(0, list.getCheckedItemPosition());
        choose(1);
        // Row 1 of the language list is stored as the code "kk".
        assertEquals("kk", prefs("app_settings").getString("language", null));
        MainActivity second = controller.get();
        assertNotSame(first, second);
        assertEquals("kk", second.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Бағдарламалар", ((TextView) second.findViewById(R.id.tab_shows)).getText().toString());
        // Back to the system language.
        pick(second, R.id.action_language);
        assertEquals(1, dialog().getListView().getCheckedItemPosition());
        choose(0);
        // The system choice is stored as an empty string, and the locale then falls back to the
        // test's default, English.
        assertEquals("", prefs("app_settings").getString("language", null));
        assertEquals("en", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Shows", ((TextView) controller.get().findViewById(R.id.tab_shows)).getText().toString());
    }

    @Test
    public void linkItemsFireTheirIntents() {
        MainActivity activity = start();
        pick(activity, R.id.action_recordings);
        assertEquals(RecordingsActivity.class.getName(), next(activity).getComponent().getClassName());
        pick(activity, R.id.action_share);
        Intent share = next(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text is the app's share string, a blank line, then the store page address for
        // this app's package.
        assertEquals(activity.getString(R.string.share_app_text) + "\n\nhttps://play.google.com/store/apps/details?id="
                + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        pick(activity, R.id.action_site);
        assertEquals("https://radio.example/", next(activity).getDataString());
        pick(activity, R.id.action_privacy);
        assertEquals(Intent.ACTION_VIEW, next(activity).getAction());
        // No store app: rate falls back to the store's web page for the store link's package id.
        pick(activity, R.id.action_rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.radio", next(activity).getDataString());
        // Only one intent is started: the web fallback, nothing before it.
        assertNull(next(activity));
        // Registering an app that resolves the market intent makes rate open the market link
        // directly instead of the web page.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.radio"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store.app";
        store.activityInfo.name = "store.app.Details";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, store);
        pick(activity, R.id.action_rate);
        assertEquals(market.getDataString(), next(activity).getDataString());
        assertNull(next(activity));
        // About: its website button opens the site.
        pick(activity, R.id.action_about);
        assertTrue(dialog().isShowing());
        dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://radio.example/", next(activity).getDataString());
    }

    @Test
    public void exitAsksFirstThenStopsPlaybackAndCloses() throws Exception {
        // Starts the screen with a service that plays, since exit has to stop running playback.
        controller = ServiceHost.startMain(new Intent());
        MainActivity activity = controller.get();
        RadioService service = RadioConnection.service;
        assertTrue(ServiceHost.runUntil(() -> service.isPlaying(), 15000));
        pick(activity, R.id.action_exit);
        AlertDialog confirm = dialog();
        pick(activity, R.id.action_exit);
        // A second exit while the confirmation is open brings up no new dialog.
        assertSame(confirm, dialog());
        // Cancelling closes the dialog and changes nothing: playback goes on and the screen stays
        // open.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        assertTrue(service.isPlaying());
        assertFalse(activity.isFinishing());
        pick(activity, R.id.action_exit);
        // Confirming stops the service, leaves its status at the idle value and finishes the
        // screen.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.isPlaying());
        assertEquals("PlaybackStatus_IDLE", service.status);
        assertTrue(activity.isFinishing());
    }

    private static void tap(View view, int count) {
        for (int index = 0; index < count; index++) {
            view.performClick();
        }
    }

    private int bannerVisibility() {
        MainActivity activity = controller.get();
        // The banner and its divider must always have the same visibility; the banner's is
        // returned.
        assertEquals(activity.findViewById(R.id.ad_view).getVisibility(),
                activity.findViewById(R.id.ad_divider).getVisibility());
        return activity.findViewById(R.id.ad_view).getVisibility();
    }

    /** The app's wall clock follows the main looper's clock here, as both run together on a device. */
    @Test
    @Config(instrumentedPackages = {"com.app.classsicradio", "unnamed"})
    public void fiveQuickTapsHideTheBannerForFiveMinutes() {
        View hero = start().findViewById(R.id.hero);
        assertEquals(View.VISIBLE, bannerVisibility());
        // Four taps one second apart: a one-second gap keeps the tap count going.
        for (int index = 0; index < 4; index++) {
            hero.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Taken before the fifth tap, so the stored end time must lie between this time plus
        // 300,000 ms (five minutes) and the time just after the tap plus the same amount.
        long tapTime = ShadowSystem.currentTimeMillis();
        hero.performClick();
        assertEquals(View.GONE, bannerVisibility());
        assertEquals(controller.get().getString(R.string.ads_hidden), ShadowToast.getTextOfLatestToast());
        long until = prefs("banner_settings").getLong("disabled_until", 0L);
        assertTrue(until >= tapTime + 300000L && until <= ShadowSystem.currentTimeMillis() + 300000L);
        // After 299 seconds the banner is still hidden; one more second reaches the full five
        // minutes and it shows again with no further taps.
        ShadowLooper.idleMainLooper(299, TimeUnit.SECONDS);
        assertEquals(View.GONE, bannerVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, bannerVisibility());
    }

    @Test
    public void slowTapRestartsTheCountAndAHiddenBannerStaysHiddenAfterRecreate() throws Exception {
        View hero = start().findViewById(R.id.hero);
        tap(hero, 4);
        // This test does not instrument the app's packages, so the app reads the real clock and
        // real time has to pass; a 1.6-second pause restarts the count.
        Thread.sleep(1600);
        tap(hero, 4);
        assertEquals(View.VISIBLE, bannerVisibility());
        // The ninth tap is the fifth of the new run, and it hides the banner.
        tap(hero, 1);
        assertEquals(View.GONE, bannerVisibility());
        // The end time is kept in the banner_settings preferences, so the recreated screen still
        // hides the banner.
        controller.recreate();
        assertEquals(View.GONE, bannerVisibility());
    }
}
