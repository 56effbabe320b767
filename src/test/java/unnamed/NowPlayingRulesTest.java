/*
 * Checks the text rules behind the now-playing display: splitting a stream title into title and
 * artist, matching names loosely, and picking cover art from a track search reply. Each test calls
 * static helpers with literal inputs, so no service or screen is started. The artwork test builds
 * its search reply with the track helper. It expects a hit only when the title and one of the
 * given artist names both match an entry whose artist type is accepted.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NowPlayingRulesTest {

    @Test
    public void streamTitleSplitsAtTheFirstDash() {
        // split returns {title, artist}: the text before the first separator is the artist and the
        // rest is the title, so Beethoven comes back second.
        assertArrayEquals(new String[]{"Für Elise", "Ludwig van Beethoven"},
                TitleParser.split("Ludwig van Beethoven - Für Elise"));
        // An en dash works as a separator too.
        assertArrayEquals(new String[]{"Adai", "Kurmangazy"}, TitleParser.split("Kurmangazy \u2013 Adai"));
        // Only the first dash splits, and later dashes stay in the title.
        assertArrayEquals(new String[]{"Waltz - Finale", "Orchestra"}, TitleParser.split("Orchestra - Waltz - Finale"));
        // With no separator, both parts are empty rather than the whole text landing in one of
        // them.
        assertArrayEquals(new String[]{"", ""}, TitleParser.split("Station jingle"));
        // An empty artist before the dash also gives two empty strings.
        assertArrayEquals(new String[]{"", ""}, TitleParser.split(" - Untitled"));
        // A hyphen with no spaces around it is not a separator.
        assertArrayEquals(new String[]{"", ""}, TitleParser.split("Well-Tempered Clavier"));
    }

    @Test
    public void namesMatchWholeWordsIgnoringCaseAndAccents() {
        // A shorter name matches when its words appear as whole words in the longer one.
        assertTrue(Helpers.namesMatch("Beethoven", "Ludwig van Beethoven"));
        // Case and diacritics are ignored, so FUR matches Für.
        assertTrue(Helpers.namesMatch("FUR ELISE", "Für Elise"));
        // Punctuation such as the colon and the dash does not count.
        assertTrue(Helpers.namesMatch("The Four Seasons: Spring", "The Four Seasons - Spring"));
        // Bach inside Offenbach is only part of a word, so it does not match.
        assertFalse(Helpers.namesMatch("Bach", "Offenbach"));
        // This two-letter name fails even though it is a whole word of the other.
        assertFalse(Helpers.namesMatch("Li", "Li Wei"));
        // An empty name does not match.
        assertFalse(Helpers.namesMatch("", "Mozart"));
    }

    /**
     * Builds one search-result entry as JSON text. Values are pasted in unescaped, so callers pass
     * plain strings with no quotes.
     */
    private static String track(String title, String artist, String type, String xl, String big) {
        return "{\"title\":\"" + title + "\",\"artist\":{\"name\":\"" + artist + "\",\"type\":\"" + type
                + "\"},\"album\":{\"cover_xl\":\"" + xl + "\",\"cover_big\":\"" + big + "\"}}";
    }

    @Test
    public void trackArtworkNeedsTitleAndArtistToMatch() throws Exception {
        // The third entry differs from the query only by its brackets, which still counts as a
        // title match.
        String json = "{\"data\":[" + track("Für Elise", "Richard Clayderman", "artist", "https://x/1", "")
                + "," + track("Für Elise", "Beethoven", "album", "https://x/2", "")
                + "," + track("Für Elise (Remastered)", "Ludwig van Beethoven", "artist", "", "https://x/3") + "]}";
        // The other pianist and the non-artist entry are passed over; xl is empty, so big is taken.
        assertEquals("https://x/3", DeezerClient.findTrackArtwork("Für Elise Remastered", json,
                Arrays.asList("Anna", "Ludwig van Beethoven")));
        // A title that appears in no entry gives null.
        assertNull(DeezerClient.findTrackArtwork("Moonlight Sonata", json, Arrays.asList("Beethoven")));
        // A reply with an error object and no data array gives null instead of throwing.
        assertNull(DeezerClient.findTrackArtwork("Für Elise", "{\"error\":{}}", Arrays.asList("Beethoven")));
        // Text that is not JSON also gives null.
        assertNull(DeezerClient.findTrackArtwork("Für Elise", "<html>", Arrays.asList("Beethoven")));

        // An artist object with no type field is accepted, and one whose type is user is rejected.
        assertTrue(DeezerClient.matchesArtist("Kurmangazy", new JSONObject("{\"name\":\"Kurmangazy\"}")));
        assertFalse(DeezerClient.matchesArtist("Kurmangazy", new JSONObject("{\"name\":\"Kurmangazy\",\"type\":\"user\"}")));
    }
}
