/*
 * Checks which show ShowGrid.findActiveShow returns at given instants. It uses a fixed grid whose
 * zone is Asia/Tokyo while the JVM default zone is set to New York. activeAt turns a Tokyo
 * wall-clock time into epoch milliseconds and returns the matching show id or null, so each
 * assertion reads as a local time in the grid's zone. The default zone is restored in finally so
 * later tests see the device zone again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The slot and time-zone rules of the show grid. */
@RunWith(RobolectricTestRunner.class)
public class ShowGridTest {
    /**
     * Four shows: a background show on every day, a Sunday late slot, a Monday slot whose end is
     * below its start, and a Monday morning slot. Single quotes are swapped for double quotes to
     * keep the literal readable.
     */
    private static final String GRID = ("{'version':1,'timezone':'Asia/Tokyo','shows':["
            + "{'id':'bg','background':true,'title':{'en':'Bg'},'slots':[{'start':'00:00','end':'24:00','days':[1,2,3,4,5,6,7]}]},"
            + "{'id':'late','title':{'en':'Late'},'slots':[{'start':'22:00','end':'24:00','days':[7]}]},"
            + "{'id':'over','title':{'en':'Over'},'slots':[{'start':'23:00','end':'02:00','days':[1]}]},"
            + "{'id':'morning','title':{'en':'Morning'},'slots':[{'start':'06:00','end':'09:00','days':[1]}]}]}").replace('\'', '"');

    // 2026-01-04 is a Sunday, 2026-01-05 a Monday.
    private static String activeAt(ShowList grid, int day, int hour, int minute) {
        long at = ZonedDateTime.of(2026, 1, day, hour, minute, 0, 0, ZoneId.of("Asia/Tokyo")).toInstant().toEpochMilli();
        ArtworkInfo show = ShowGrid.findActiveShow(grid, at);
        return show == null ? null : show.id;
    }

    @Test
    public void activeShowIsFoundInTheGridsZoneMondayFirstWithHalfOpenSlots() {
        TimeZone device = TimeZone.getDefault();
        // With a default zone far from Tokyo, any use of the device zone instead of the grid's
        // zone would shift these results.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            ShowList grid = ShowGrid.parseShowGrid(GRID);
            assertEquals("morning", activeAt(grid, 5, 6, 0));
            assertEquals("morning", activeAt(grid, 5, 8, 59));
            // The end is exclusive: 09:00 already falls outside the 06:00 to 09:00 slot.
            assertNull(activeAt(grid, 5, 9, 0));
            // An end of 24:00 covers the day's last minute; Sunday is day 7.
            assertEquals("late", activeAt(grid, 4, 23, 59));
            // Monday 00:00 falls after Sunday's 24:00 end, and the all-day background show is not
            // returned in its place.
            assertNull(activeAt(grid, 5, 0, 0));
            // A slot that runs past midnight (end below start) never matches; background shows are skipped.
            assertNull(activeAt(grid, 5, 23, 30));
            assertNull(activeAt(grid, 6, 1, 0));
        } finally {
            TimeZone.setDefault(device);
        }
    }
}
