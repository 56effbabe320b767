package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The programme schedule: seven day lists, Monday first, in the schedule's own time zone.
 */
public final class TrackRegistry {
    public static final String[] DAY_KEYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};

    public final ArrayList<List<TimeEntry>> data = new ArrayList<>(7);
    public final TimeZone timeZone;

    public TrackRegistry(TimeZone timeZone) {
        this.timeZone = timeZone;
        for (int day = 0; day < 7; day++) {
            data.add(new ArrayList<TimeEntry>());
        }
    }

    /** 0 = Monday ... 6 = Sunday at that instant in the schedule's zone. */
    public int dayIndex(long timeMillis) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(timeMillis);
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    public ArrayList<TimeEntry> entriesForDay(int day) {
        return new ArrayList<>(data.get(day));
    }

    /**
     * Reads [{"start":"HH:MM","end":"HH:MM","title":..,"subtitle":..}, ...] in array order. An
     * item without a title or a readable start is skipped; an unreadable end becomes the start,
     * so that entry is never the current one.
     */
    public static ArrayList<TimeEntry> parseEntries(JSONArray array) {
        ArrayList<TimeEntry> entries = new ArrayList<>();
        for (int index = 0; index < array.length(); index++) {
            JSONObject item = array.optJSONObject(index);
            if (item == null) {
                continue;
            }
            String title = item.optString("title", "").trim();
            int start = parseMinutes(item.optString("start", ""));
            if (title.isEmpty() || start < 0) {
                continue;
            }
            int end = parseMinutes(item.optString("end", ""));
            entries.add(new TimeEntry(start, end < 0 ? start : end, title, item.optString("subtitle", "").trim()));
        }
        return entries;
    }

    /** "07:30" gives 450; anything else gives -1. */
    private static int parseMinutes(String text) {
        String[] parts = text.trim().split(":");
        if (parts.length != 2) {
            return -1;
        }
        try {
            int hours = Integer.parseInt(parts[0].trim());
            int minutes = Integer.parseInt(parts[1].trim());
            return hours < 0 || minutes < 0 || minutes > 59 ? -1 : hours * 60 + minutes;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
