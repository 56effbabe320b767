/*
 * Checks two TrackRegistry rules: how parseEntries turns a JSON array of schedule items into
 * TimeEntry values, and how dayIndex maps an instant to a weekday index in the registry's zone.
 * describe flattens the entries into "start-end title/subtitle;" text, so one string comparison
 * checks order, minutes and trimming together.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.TimeZone;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackRegistryTest {

    private static String describe(ArrayList<TimeEntry> entries) {
        StringBuilder text = new StringBuilder();
        for (TimeEntry entry : entries) {
            text.append(entry.startMinute).append('-').append(entry.endMinute).append(' ').append(entry.title)
                    .append('/').append(entry.subtitle).append(';');
        }
        return text.toString();
    }

    @Test
    public void entriesNeedATitleAndAReadableStartAndAnUnreadableEndIsTheStart() throws Exception {
        JSONArray array = new JSONArray("["
                + "{\"start\":\"07:30\",\"end\":\"09:00\",\"title\":\" Morning \",\"subtitle\":\" Host \"},"
                + "\"not an object\","
                + "{\"start\":\"08:00\",\"end\":\"09:00\",\"title\":\"  \"},"
                + "{\"start\":\"08:60\",\"end\":\"09:00\",\"title\":\"Bad minutes\"},"
                + "{\"start\":\"8\",\"end\":\"09:00\",\"title\":\"No colon\"},"
                + "{\"end\":\"09:00\",\"title\":\"No start\"},"
                + "{\"start\":\" 6:05 \",\"end\":\"late\",\"title\":\"Early\"},"
                + "{\"start\":\"23:00\",\"end\":\"24:30\",\"title\":\"Night\"}]");
        // Kept entries: Morning, trimmed, with 07:30=450 and 09:00=540; Early, from ' 6:05 '=365,
        // with its unreadable end taken as the start; and Night, with 24:30=1470 accepted. Dropped
        // entries: the non-object, the blank title, minute 60, the start with no colon and the
        // missing start. Early's missing subtitle prints as empty.
        assertEquals("450-540 Morning/Host;365-365 Early/;1380-1470 Night/;",
                describe(TrackRegistry.parseEntries(array)));
    }

    @Test
    public void dayIndexCountsFromMondayInTheSchedulesZone() {
        long sundayEveningUtc = 1767556800000L; // 2026-01-04T20:00:00Z, a Sunday
        // Sunday 20:00 in UTC gives index 6, counting Monday as 0.
        assertEquals(6, new TrackRegistry(TimeZone.getTimeZone("UTC")).dayIndex(sundayEveningUtc));
        // In Asia/Almaty the same instant is already Monday, index 0.
        assertEquals(0, new TrackRegistry(TimeZone.getTimeZone("Asia/Almaty")).dayIndex(sundayEveningUtc));
        // A day earlier, Saturday 20:00 UTC is Saturday 15:00 in New York, index 5.
        assertEquals(5, new TrackRegistry(TimeZone.getTimeZone("America/New_York")).dayIndex(sundayEveningUtc - 86400000L));
    }
}
