package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Deezer search API calls of the cover-art lookup.
 */
public final class DeezerClient {

    private DeezerClient() {
    }

    /** GET the URL; the body on HTTP 200, otherwise (or on any failure) null. */
    public static String fetch(String url) {
        byte[] body = download(url);
        return body == null ? null : new String(body, StandardCharsets.UTF_8);
    }

    /** GET the URL; the body's bytes on HTTP 200, otherwise (or on any failure) null. */
    public static byte[] download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            return readBody(connection);
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The body's bytes of an opened connection on HTTP 200, otherwise null. */
    public static byte[] readBody(HttpURLConnection connection) throws IOException {
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }

    /**
     * The album cover (largest first) of the first track result whose title matches and whose
     * artist matches one of the given artists; null when none does or the JSON is unusable.
     */
    public static String findTrackArtwork(String title, String json, List<String> artists) {
        if (json == null || title == null) {
            return null;
        }
        try {
            JSONArray results = new JSONObject(json).optJSONArray("data");
            if (results == null) {
                return null;
            }
            for (int index = 0; index < results.length(); index++) {
                JSONObject track = results.optJSONObject(index);
                if (track == null || !(Helpers.namesMatch(title, track.optString("title"))
                        || Helpers.namesMatch(title, track.optString("title_short")))) {
                    continue;
                }
                JSONObject artist = track.optJSONObject("artist");
                boolean artistMatches = false;
                for (String name : artists) {
                    if (artist != null && matchesArtist(name, artist)) {
                        artistMatches = true;
                        break;
                    }
                }
                JSONObject album = track.optJSONObject("album");
                if (!artistMatches || album == null) {
                    continue;
                }
                for (String key : new String[]{"cover_xl", "cover_big", "cover_medium"}) {
                    String cover = album.optString(key);
                    if (cover.startsWith("http")) {
                        return cover;
                    }
                }
            }
        } catch (Exception e) {
            // unusable JSON: no artwork
        }
        return null;
    }

    /** An artist object (type "artist" when given) whose name matches. */
    public static boolean matchesArtist(String name, JSONObject artist) {
        String type = artist.optString("type", "artist");
        return "artist".equals(type) && Helpers.namesMatch(name, artist.optString("name"));
    }
}
