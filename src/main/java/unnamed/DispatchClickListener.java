/*
 * Handles clicks for several unrelated views through one listener, choosing the behavior by the
 * integer kind fixed at construction, with the two stored objects cast to different types per
 * kind. Kind 0 changes the selected weather city in MainActivity, saves it, refreshes the city
 * list and reloads weather from cache or schedules a retry. Kind 1 builds and shows a details
 * dialog for an ArtworkInfo entry with localized text, active days and time window. Every other
 * kind hands both objects and the clicked view to a static method of another class.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.MainActivity;

import yads.a1;
import yads.a44;
import yads.em0;
import yads.fb;
import yads.hm0;
import yads.nw0;
import yads.r25;
import yads.s52;
import yads.tf0;
import yads.uv;
import yads.w44;
import yads.wf0;
import yads.wl0;
import yads.yl0;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Takes the objects before the kind; objects that don't match the kind make the casts in
     * onClick throw ClassCastException on the first click.
     */
    public DispatchClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                CityAdapter cityAdapter = (CityAdapter) first;
                // The position is read at click time, so it reflects the row's current place in
                // the adapter rather than where it was when bound.
                int bindingAdapterPosition = ((CityViewHolder) second).getBindingAdapterPosition();
                // NO_POSITION is returned while the holder is detached or its
                // adapter data is pending an update.
                if (bindingAdapterPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    MainActivity activity = cityAdapter.activity;
                    ActivityRefreshTask activityRefreshTask = activity.weatherFallback;
                    Handler handler = activity.handler;
                    // Out-of-range positions and taps on the already selected city change nothing;
                    // for example, tapping row 2 while cityIndex is 2 returns without saving or
                    // reloading.
                    if (bindingAdapterPosition >= 0 && bindingAdapterPosition < activity.cities.size() && bindingAdapterPosition != activity.cityIndex) {
                        activity.cityIndex = bindingAdapterPosition;
                        // Stores the city's name, not its index, under weather_city; apply writes
                        // the preference in the background.
                        activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("weather_city", ((City) activity.cities.get(bindingAdapterPosition)).name).apply();
                        // Cleared first so weather from the previous city is not shown; it stays
                        // null unless the cache lookup below returns a value.
                        activity.weather = null;
                        androidx.recyclerview.widget.RecyclerView.Adapter citiesAdapter = activity.citiesAdapter;
                        if (citiesAdapter != null) {
                            citiesAdapter.notifyDataSetChanged();
                        }
                        activity.updateFrequency();
                        if (StreamConfig.isWeatherEnabled) {
                            WeatherProvider weatherProvider = activity.weatherRepo;
                            // The cache is consulted only when a weather provider exists and
                            // fixedTime is negative; otherwise weather is neither looked up nor
                            // refreshed here.
                            if (weatherProvider != null && activity.fixedTime < 0) {
                                WeatherInfo weather = weatherProvider.cached((City) activity.cities.get(bindingAdapterPosition), StreamConfig.refreshIntervalMs, System.currentTimeMillis());
                                if (weather != null) {
                                    activity.weather = weather;
                                }
                                if (activity.weather == null && activity.weatherCard != null) {
                                    // Removing before posting leaves at most one pending run of
                                    // the fallback task, so repeated taps restart the 6000 ms wait
                                    // instead of stacking runs.
                                    handler.removeCallbacks(activityRefreshTask);
                                    handler.postDelayed(activityRefreshTask, 6000L);
                                }
                                activity.refreshWeather();
                            }
                        }
                        // Runs for every accepted selection, including when weather is disabled or
                        // the lookup was skipped.
                        activity.updateWeather();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ReportRequest reportRequest = (ReportRequest) first;
                ArtworkInfo artworkInfo = (ArtworkInfo) second;
                ReportContext reportContext = reportRequest.reportContext;
                int offset = reportRequest.offset;
                String localeKey = reportRequest.localeKey;
                Context context = reportContext.context;
                StringBuilder sb = new StringBuilder();
                // Kind and hosts each fill one line; a newline is added only between non-empty
                // parts, so an empty part leaves no blank line between them.
                String kindText = ShowGrid.getLocalized(artworkInfo.kind, localeKey);
                String hostsText = ShowGrid.getLocalized(artworkInfo.hosts, localeKey);
                if (!kindText.isEmpty()) {
                    sb.append(kindText);
                }
                if (!hostsText.isEmpty()) {
                    sb.append(sb.length() > 0 ? "\n" : "");
                    sb.append(hostsText);
                }
                // The schedule line appears only when the entry has a window for the dialog's day.
                if (artworkInfo.findWindow(reportContext.dialogDay) != null) {
                    sb.append(sb.length() > 0 ? "\n" : "");
                    // Monday comes first, as in the shows data, so flags[1] is Monday and flags[7] is
                    // Sunday; flags[0] is not read here.
                    int[] dayNames = {R.string.mon, R.string.tue, R.string.wed, R.string.thu, R.string.fri, R.string.sat, R.string.sun};
                    IndexWindow findWindow = artworkInfo.findWindow(reportContext.dialogDay);
                    StringBuilder schedule = new StringBuilder();
                    int rangeStart = -1;
                    // Collapses consecutive active days into ranges such as "Mon–Fri"
                    for (int day = 1; day <= 8; day++) {
                        // Day 8 is past the week and always inactive, so a run that ends on
                        // Sunday is still closed and written out. For example, flags 1 to 5 set
                        // gives "Mon–Fri".
                        boolean active = day <= 7 && findWindow.flags[day];
                        // A run opens on the first active day and closes on the next inactive one,
                        // writing one name for a single day or a dash-joined range; for example,
                        // flags set for days 1 to 3 and 6 give Mon–Wed, Sat.
                        if (active && rangeStart < 0) {
                            rangeStart = day;
                        }
                        if (!active && rangeStart >= 0) {
                            int rangeEnd = day - 1;
                            if (schedule.length() > 0) {
                                schedule.append(", ");
                            }
                            schedule.append(context.getString(dayNames[rangeStart - 1]));
                            if (rangeEnd > rangeStart) {
                                schedule.append("\u2013");
                                // day - 2 indexes the last active day, since day is the first
                                // inactive one and the names are zero-based.
                                schedule.append(context.getString(dayNames[day - 2]));
                            }
                            rangeStart = -1;
                        }
                    }
                    // A valid window prints its start and end shifted by the request's offset; an
                    // invalid one prints the all-day label instead.
                    if (findWindow.isValid()) {
                        schedule.append(" · ");
                        schedule.append(ShowGrid.formatTime(offset + findWindow.start));
                        schedule.append("\u2013");
                        schedule.append(ShowGrid.formatTime(offset + findWindow.end));
                    } else {
                        schedule.append(" · ");
                        schedule.append(context.getString(R.string.report_24h_or_always));
                    }
                    sb.append(schedule.toString());
                }
                String notes = ShowGrid.getLocalized(artworkInfo.desc, localeKey);
                // The description is always added after a blank line, even when its localized text
                // is empty.
                sb.append("\n\n");
                sb.append(notes);
                DialogBuilder alertBuilder = ContextUtils.createDialogBuilder(context);
                DialogParams alertParams = alertBuilder.params;
                alertParams.title = ShowGrid.getLocalized(artworkInfo.title, localeKey);
                alertParams.message = sb.toString();
                alertBuilder.setNeutralButton(R.string.ok, null);
                // The link button is offered only for entries with a non-empty url; the neutral OK
                // button has no listener of its own.
                if (!artworkInfo.url.isEmpty()) {
                    ButtonListener buttonListener = new ButtonListener(reportContext, artworkInfo, 4);
                    alertParams.positiveText = alertParams.context.getText(R.string.report_open_story_link);
                    alertParams.positiveListener = buttonListener;
                }
                alertBuilder.show();
                return;
            case 2:
                // Kinds 2 to 7 forward to static handlers; the default branch takes every other
                // value, including negatives and numbers above 7.
                a1.a((a1) first, (yl0) second, view);
                return;
            case 3:
                a44.a((a44) first, (CheckBox) second, view);
                return;
            case 4:
                fb.a((fb) first, (wl0) second, view);
                return;
            case 5:
                nw0.a((s52) first, (uv) second, view);
                return;
            case 6:
                r25.a((r25) first, (hm0) second, view);
                return;
            case 7:
                w44.a((w44) first, (em0) second, view);
                return;
            default:
                wf0.a((wf0) first, (tf0) second, view);
                return;
        }
    }
}
