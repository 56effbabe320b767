/*
 * Background job that either finds and downloads cover art for the current track or loads an
 * archive playlist, then posts the result to RadioService on the main thread. Mode 0 first drops
 * stale requests and splits the artist text into names. It then tries a combined Deezer track
 * search, then one strict artist/track search per name, and finally an artist picture search for a
 * lone artist. Mode 1 downloads a JSON array of tracks and posts those that have a file URL as
 * ArchiveTrack items. Both paths pass the request id along with the result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.app.classsicradio.services.RadioService;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArtworkTask implements Runnable {

    /**
     * Set by the constructor: 0 for the artwork search and 1 for the archive playlist. run treats
     * any value other than 0 as the playlist case.
     */
    public final int mode;
    public final RadioService service;
    public final String artist;
    public final String title;
    public final String stationName;
    public final int requestId;

    /**
     * Mode 0 constructor. requestId is the play request id that is checked against
     * RadioService.playRequestId.
     */
    public ArtworkTask(RadioService service, int requestId, String artist, String title, String stationName) {
        this.mode = 0;
        this.service = service;
        this.requestId = requestId;
        this.artist = artist;
        this.title = title;
        this.stationName = stationName;
    }

    /**
     * Mode 1 constructor: the archive id is stored in the artist field and later used to build the
     * playlist URL. The int sits last here and second in the mode 0 overload, which is how the two
     * constructors are told apart.
     */
    public ArtworkTask(RadioService service, String archiveId, String title, String stationName, int requestId) {
        this.mode = 1;
        this.service = service;
        this.artist = archiveId;
        this.title = title;
        this.stationName = stationName;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        // Index for the playlist loop in the default branch; mode 0 does not use it.
        int i = 0;
        switch (this.mode) {
            case 0: {
                RadioService radioService = this.service;
                int requestId = this.requestId;
                String artistText = this.artist;
                String trackTitle = this.title;
                String station = this.stationName;
                // A newer play request has replaced this one since the task was queued, so the
                // lookup stops before any network work and nothing is posted.
                if (requestId != radioService.playRequestId) {
                    return;
                }
                ArrayList<String> artists = new ArrayList<>();
                if (artistText != null) {
                    // Splits case-insensitively on commas, semicolons, ampersands, slashes,
                    // featuring/feat/ft, vs, with, x and a few other separator words, and swallows
                    // the spaces around them. For example, "A feat. B & C" gives A, B and C; blank
                    // pieces are dropped.
                    for (String part : artistText.split("(?iu)\\s*(,|;|&|/| featuring | feat\\.?| ft\\.?| \u0438 | \u00d7 | x | vs\\.? | with )\\s*")) {
                        if (!part.trim().isEmpty()) {
                            artists.add(part.trim());
                        }
                    }
                }
                String artworkUrl = null;
                if (!artists.isEmpty()) {
                    // At most the first four names are used, both in the query text and for
                    // matching results; six credited artists search as the first four.
                    List<String> searchArtists = artists.size() > 4 ? artists.subList(0, 4) : artists;
                    // Without a title no track search is made, and control drops to the
                    // artist-picture fallback below.
                    if (trackTitle != null && !trackTitle.trim().isEmpty()) {
                        // The loose query is each kept name followed by a space, then the trimmed
                        // title, e.g. "A B Song".
                        StringBuilder query = new StringBuilder();
                        for (String name : searchArtists) {
                            query.append(name);
                            query.append(' ');
                        }
                        query.append(trackTitle.trim());
                        String encoded = "";
                        try {
                            encoded = URLEncoder.encode(query.toString(), "UTF-8");
                        } catch (Exception e) {
                            // an encoding failure leaves the query empty
                        }
                        // Up to 25 track results are checked against the title and the names. A
                        // null result leads to the strict retries below.
                        artworkUrl = DeezerClient.findTrackArtwork(trackTitle,
                                DeezerClient.fetch("https://api.deezer.com/search/track?limit=25&q=" + encoded), searchArtists);
                        if (artworkUrl == null) {
                            // Retry with a strict artist/track query for each artist
                            for (String name : searchArtists) {
                                // Double quotes become spaces so that a name or title cannot close
                                // the quoted field early.
                                String strictQuery = "artist:\"" + name.replace('"', ' ') + "\" track:\""
                                        + trackTitle.trim().replace('"', ' ') + "\"";
                                String strictEncoded = "";
                                try {
                                    strictEncoded = URLEncoder.encode(strictQuery, "UTF-8");
                                } catch (Exception e) {
                                    // an encoding failure leaves the query empty
                                }
                                artworkUrl = DeezerClient.findTrackArtwork(trackTitle,
                                        DeezerClient.fetch("https://api.deezer.com/search/track?limit=25&q=" + strictEncoded), searchArtists);
                                // The loop stops at the first name whose strict search yields
                                // artwork, and later names are not queried.
                                if (artworkUrl != null) {
                                    break;
                                }
                            }
                        }
                    }
                    if (artworkUrl == null) {
                        // Fall back to an artist picture, only for a single unambiguous artist
                        String singleArtist = null;
                        if (artistText != null) {
                            String trimmed = artistText.trim();
                            if (!trimmed.isEmpty()) {
                                String lower = trimmed.toLowerCase(Locale.ROOT);
                                // Any separator-like substring disqualifies the text, so "AC/DC"
                                // or "Simon & Garfunkel" never gets an artist picture. This block
                                // is reached only when at least one name was extracted.
                                if (!lower.contains(",") && !lower.contains(";") && !lower.contains(" & ")
                                        && !lower.contains(" feat") && !lower.contains(" ft.")
                                        && !lower.contains(" \u0438 ") && !lower.contains(" \u00d7 ")
                                        && !lower.contains(" x ") && !lower.contains("/")
                                        && !lower.contains(" vs") && !lower.contains(" with ")) {
                                    singleArtist = trimmed;
                                }
                            }
                        }
                        if (singleArtist != null) {
                            String artistQuery = "";
                            try {
                                artistQuery = URLEncoder.encode(singleArtist, "UTF-8");
                            } catch (Exception e) {
                                // an encoding failure leaves the query empty
                            }
                            // Up to six candidate artists are requested; the loop below keeps the
                            // first accepted candidate that has a usable picture.
                            String response = DeezerClient.fetch("https://api.deezer.com/search/artist?limit=6&q=" + artistQuery);
                            if (response != null) {
                                try {
                                    JSONArray results = new JSONObject(response).optJSONArray("data");
                                    if (results != null) {
                                        for (int index = 0; index < results.length(); index++) {
                                            JSONObject result = results.optJSONObject(index);
                                            // A candidate must pass both Helpers.namesMatch on its
                                            // returned name and DeezerClient.matchesArtist on the
                                            // whole entry.
                                            if (result != null && Helpers.namesMatch(singleArtist, result.optString("name"))
                                                    && DeezerClient.matchesArtist(singleArtist, result)) {
                                                String[] pictures = {result.optString("picture_xl"),
                                                        result.optString("picture_big"),
                                                        result.optString("picture_medium")};
                                                String picture = null;
                                                // Prefers the xl size, then big, then medium, and
                                                // skips values that do not start with http, such as
                                                // the empty string optString returns for a missing
                                                // key.
                                                for (String candidate : pictures) {
                                                    if (candidate != null && candidate.startsWith("http")) {
                                                        picture = candidate;
                                                        break;
                                                    }
                                                }
                                                // A picture URL containing /artist// is rejected,
                                                // and the search moves on to the next candidate.
                                                if (picture != null && !picture.contains("/artist//")) {
                                                    artworkUrl = picture;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Malformed JSON ends the fallback with no artwork.
                                    e.getMessage();
                                }
                            }
                        }
                    }
                }
                // The download runs here on the worker thread. With no URL the bitmap stays null,
                // and a result is still posted.
                final Bitmap downloadBitmap = artworkUrl != null ? RadioService.downloadBitmap(artworkUrl) : null;
                // Posted even when nothing was found, so the main thread gets an outcome, with
                // station, bitmap and URL, for every request that passed the staleness check.
                new Handler(Looper.getMainLooper()).post(new ArtworkResultRunnable(radioService, requestId, station, downloadBitmap, artworkUrl, 0));
                return;
            }
            default: {
                RadioService radioService = this.service;
                String archiveId = this.artist;
                String title = this.title;
                String stationName = this.stationName;
                int requestId = this.requestId;
                try {
                    // The timestamp parameter makes each request URL distinct.
                    URL url = new URL("null" + archiveId + "/data.json?v=" + System.currentTimeMillis());
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    // Connecting and reading each time out after 10 seconds; a timeout goes to the
                    // catch below, which logs and posts nothing.
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(10000);
                    InputStream inputStream = httpURLConnection.getInputStream();
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                    StringBuilder sb = new StringBuilder();
                    // Lines are joined without separators, which is enough for JSON. The reader is
                    // closed and the connection disconnected even if reading fails.
                    try (BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            sb.append(readLine);
                        }
                    } finally {
                        httpURLConnection.disconnect();
                    }
                    // The body must be a top-level JSON array. Each entry needs string time and
                    // title fields, or getString throws and the whole playlist fails.
                    JSONArray jSONArray = new JSONArray(sb.toString());
                    ArrayList arrayList = new ArrayList();
                    while (i < jSONArray.length()) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        String time = jSONObject.getString("time");
                        String trackTitle = jSONObject.getString("title");
                        // The file URL comes from mp3, else from file, else is empty; entries with
                        // no URL are skipped.
                        String fileUrl = jSONObject.optString("mp3", jSONObject.optString("file", ""));
                        if (!fileUrl.isEmpty()) {
                            arrayList.add(new ArchiveTrack(time, trackTitle, fileUrl));
                        }
                        i++;
                    }
                    // The list is posted even when it is empty because no entry had a file URL.
                    new Handler(Looper.getMainLooper()).post(new ArchivePlaylistRunnable(radioService, arrayList, title, stationName, requestId));
                    return;
                } catch (Exception e) {
                    // Any network, parsing or field failure ends here: the error is logged and no
                    // playlist is posted.
                    Log.e("RadioService", "Failed to load archive playlist", e);
                    return;
                }
            }
        }
    }
}
