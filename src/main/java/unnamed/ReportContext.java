package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.MainActivity;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Page 4: seven day tabs (Monday first, as the grid numbers days) and the chosen day's shows
 * with logo, time and title; a row opens the show's details dialog.
 */
public final class ReportContext {
    public final MainActivity activity;
    public final Context context;
    public final ViewGroup dayTabs;
    public final ViewGroup showRows;
    public final TextView zoneView;
    public final TextView emptyView;
    // 1 = Monday ... 7 = Sunday; 0 until the first refresh picks today.
    public int selectedDay;
    // The day whose slot the details dialog describes.
    public int dialogDay;

    public ReportContext(MainActivity activity, View page) {
        this.activity = activity;
        this.context = activity;
        this.dayTabs = page.findViewById(R.id.show_days);
        this.showRows = page.findViewById(R.id.show_list);
        this.zoneView = page.findViewById(R.id.show_zone);
        this.emptyView = page.findViewById(R.id.show_empty);
        int[] dayNames = {R.string.mon, R.string.tue, R.string.wed, R.string.thu, R.string.fri, R.string.sat, R.string.sun};
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < 7; i++) {
            TextView tab = (TextView) inflater.inflate(R.layout.item_show_day, dayTabs, false);
            tab.setText(dayNames[i]);
            tab.setOnClickListener(new DaySelectListener(this, i + 1));
            dayTabs.addView(tab);
        }
    }

    /**
     * Redraws the page for the current time. The first call selects today in the grid's zone,
     * later calls keep the chosen day.
     */
    public final void refresh() {
        ShowList showList = ShowGrid.getShowGrid(activity);
        if (showList == null) {
            return;
        }
        if (selectedDay == 0) {
            selectedDay = ShowGrid.getDayAndMinute(showList, System.currentTimeMillis())[0];
        }
        new DaySelectListener(this, selectedDay).onClick(dayTabs);
    }

    public final void showSchedule(ShowList showList, long now) {
        int day = selectedDay;
        dialogDay = day;
        String localeKey = ShowGrid.getAppLanguage(activity);
        // Slot times are in the grid's zone; the page shows them in the device's zone.
        TimeZone zone = TimeZone.getDefault();
        int offset = (zone.getOffset(now) - TimeZone.getTimeZone(showList.timeZone).getOffset(now)) / 60000;
        zoneView.setText(activity.getString(R.string.schedule_time_zone, ShowGrid.formatUtcOffset(now, zone)));
        ArtworkInfo onAir = day == ShowGrid.getDayAndMinute(showList, now)[0] ? ShowGrid.findActiveShow(showList, now) : null;
        // The day's shows ordered by start; a slot without times (around the clock) comes first.
        ArrayList dayShows = new ArrayList();
        for (Object item : showList.shows) {
            ArtworkInfo show = (ArtworkInfo) item;
            IndexWindow window = show.findWindow(day);
            if (window == null) {
                continue;
            }
            int index = dayShows.size();
            while (index > 0 && ((ArtworkInfo) dayShows.get(index - 1)).findWindow(day).start > window.start) {
                index--;
            }
            dayShows.add(index, show);
        }
        showRows.removeAllViews();
        emptyView.setVisibility(dayShows.isEmpty() ? View.VISIBLE : View.GONE);
        LayoutInflater inflater = LayoutInflater.from(activity);
        ReportRequest request = new ReportRequest(this, offset, localeKey);
        for (Object item : dayShows) {
            ArtworkInfo show = (ArtworkInfo) item;
            IndexWindow window = show.findWindow(day);
            View row = inflater.inflate(R.layout.item_show, showRows, false);
            TextView timeView = row.findViewById(R.id.show_time);
            TextView titleView = row.findViewById(R.id.show_title);
            TextView subtitleView = row.findViewById(R.id.show_subtitle);
            ImageView logoView = row.findViewById(R.id.show_logo);
            timeView.setText(window.isValid() ? ShowGrid.formatTime(offset + window.start) + "\u2013" + ShowGrid.formatTime(offset + window.end) : activity.getString(R.string.report_24h_or_always));
            titleView.setText(ShowGrid.getLocalized(show.title, localeKey));
            String kind = ShowGrid.getLocalized(show.kind, localeKey);
            String hosts = ShowGrid.getLocalized(show.hosts, localeKey);
            String subtitle = kind.isEmpty() || hosts.isEmpty() ? kind + hosts : kind + " \u00b7 " + hosts;
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(subtitle.isEmpty() ? View.GONE : View.VISIBLE);
            Bitmap logo = ShowGrid.loadLogo(activity, show);
            if (logo != null) {
                logoView.setImageBitmap(logo);
            } else {
                logoView.setVisibility(View.GONE);
            }
            // The show on air now is marked in the accent colour.
            if (show == onAir) {
                row.setSelected(true);
                titleView.setTextColor(ContextUtils.resolveColor(activity, 2130968962, Color.WHITE));
            }
            row.setOnClickListener(new DispatchClickListener(request, show, 1));
            showRows.addView(row);
        }
    }
}
