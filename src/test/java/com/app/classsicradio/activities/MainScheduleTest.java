/*
 * Robolectric tests of the schedule page: a TrackRegistry is set as the screen's static schedule
 * and handed over by posting a kind 15 MetadataDispatchTask on the screen's handler, and the main
 * looper is then idled. start removes the city list so the schedule views are the only content of
 * that page. day fills one day from start, end and title strings through
 * TrackRegistry.parseEntries, and rows reads the list back as text with " *" on the entry marked
 * as on air now.
 */
package com.app.classsicradio.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.classsicradio.R;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubhost.ServiceHost;
import unnamed.MetadataDispatchTask;
import unnamed.RadioConnection;
import unnamed.TrackRegistry;

/** Schedule page, fed the way SwitchRunnable case 5 hands over a fetched schedule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MainScheduleTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        RadioConnection.service = null;
        RadioConnection.getInstance().bound = false;
        // trackRegistry is static, so it is cleared before and after each test; otherwise a
        // schedule from another test could show.
        MainActivity.trackRegistry = null;
        ServiceHost.attach();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // This station's page 3 is the city list, which keeps the schedule off. A station without
        // one has only the schedule views there.
        View cities = activity.findViewById(R.id.frequency_list);
        ((ViewGroup) cities.getParent()).removeView(cities);
    }

    @After
    public void close() {
        MainActivity.trackRegistry = null;
        controller.pause().stop().destroy();
    }

    private static String hhmm(int minutes) {
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** A day of entries from start, end, title triples, read by the schedule's parser. */
    private static void day(TrackRegistry schedule, int day, String... triples) throws Exception {
        JSONArray array = new JSONArray();
        // Reads the strings in groups of three, so their count must be a multiple of three or
        // triples[index + 1] runs off the end of the array.
        for (int index = 0; index < triples.length; index += 3) {
            array.put(new JSONObject().put("start", triples[index]).put("end", triples[index + 1])
                    .put("title", triples[index + 2]));
        }
        // Replaces the whole day at that index; index 0 is Monday, matching the order of the day
        // buttons checked below.
        schedule.data.set(day, TrackRegistry.parseEntries(array));
    }

    private void deliver(TrackRegistry schedule) {
        MainActivity.trackRegistry = schedule;
        activity.handler.post(new MetadataDispatchTask(new WeakReference<>(activity), schedule, 15));
        // Idling half a second runs the posted task and lets the list lay out before rows reads
        // it.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** The rows on screen: "time title", " *" when marked as on air now. */
    private String rows() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.schedule_list);
        StringBuilder text = new StringBuilder();
        for (int index = 0; index < list.getChildCount(); index++) {
            View row = list.getChildAt(index);
            text.append(((TextView) row.findViewById(R.id.schedule_time)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.schedule_title)).getText())
                    .append(row.findViewById(R.id.schedule_now).getVisibility() == View.VISIBLE ? " *;" : ";");
        }
        return text.toString();
    }

    @Test
    public void fetchedScheduleShowsSevenDaysAndMarksTheProgrammeOnAirNow() throws Exception {
        TimeZone zone = TimeZone.getTimeZone("Asia/Almaty");
        TrackRegistry schedule = new TrackRegistry(zone);
        Calendar calendar = Calendar.getInstance(zone);
        // The time now as minutes since midnight in Asia/Almaty, for example 14:30 gives 870.
        int now = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        int today = schedule.dayIndex(calendar.getTimeInMillis());
        // Wraps Sunday (6) to Monday (0).
        int tomorrow = (today + 1) % 7;
        // Today's four entries: one with an empty end, one ending exactly at now, one from now to
        // three minutes later, and one whose end "later" is not a time. Only "Now" contains the
        // current minute, so only it is marked; "Before" ends at now and is not marked.
        day(schedule, today, "00:00", "", "Unended", "00:00", hhmm(now), "Before",
                hhmm(now), hhmm(now + 3), "Now", hhmm(now + 3), "later", "After");
        day(schedule, tomorrow, hhmm(now), hhmm(now + 3), "Other");
        deliver(schedule);

        assertEquals(View.VISIBLE, activity.tabFourth.getVisibility());
        LinearLayout days = (LinearLayout) activity.findViewById(R.id.days_row);
        int[] names = {R.string.mon, R.string.tue, R.string.wed, R.string.thu, R.string.fri, R.string.sat, R.string.sun};
        assertEquals(7, days.getChildCount());
        for (int index = 0; index < 7; index++) {
            assertEquals(activity.getString(names[index]), ((TextView) days.getChildAt(index)).getText().toString());
            assertEquals(index == today, days.getChildAt(index).isSelected());
        }
        activity.tabFourth.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // hhmm(now + 3) can pass midnight: at 23:58, now is 1438, so the entry starts at "24:01",
        // and the list shows it as (1438 + 3) % 1440 = 1, that is "00:01".
        assertEquals("00:00 Unended;00:00 Before;" + hhmm(now) + " Now *;" + hhmm((now + 3) % 1440) + " After;", rows());

        // Another day's button: that day's list, nothing marked as on air.
        days.getChildAt(tomorrow).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(true, days.getChildAt(tomorrow).isSelected());
        assertEquals(false, days.getChildAt(today).isSelected());
        // Another day's list marks nothing, even though "Other" covers the current time of day.
        assertEquals(hhmm(now) + " Other;", rows());
    }

    @Test
    public void emptyScheduleStaysOffAndTheZoneShowsOnlyWhenItDiffers() throws Exception {
        // An empty schedule leaves the tab hidden and builds no day buttons.
        deliver(new TrackRegistry(TimeZone.getTimeZone("Asia/Almaty")));
        assertEquals(View.GONE, activity.tabFourth.getVisibility());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.days_row)).getChildCount());
        TimeZone device = TimeZone.getDefault();
        // Picks a zone whose raw offset differs from the device's: Asia/Tokyo when the device is
        // at offset 0, UTC otherwise; a daylight-saving shift is not considered.
        String other = device.getRawOffset() == 0 ? "Asia/Tokyo" : "UTC";
        TextView label = (TextView) activity.findViewById(R.id.schedule_tz);
        for (String zoneId : new String[]{other, device.getID()}) {
            TrackRegistry schedule = new TrackRegistry(TimeZone.getTimeZone(zoneId));
            day(schedule, 3, "09:00", "10:00", "Thursday");
            deliver(schedule);
            assertEquals(View.VISIBLE, activity.tabFourth.getVisibility());
            // The zone label is always filled in, but it is shown only when the schedule's zone is
            // not the device's.
            assertEquals(zoneId.equals(other) ? View.VISIBLE : View.GONE, label.getVisibility());
            assertEquals(activity.getString(R.string.schedule_time_zone, zoneId), label.getText().toString());
        }
    }
}
