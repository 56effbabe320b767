/*
 * Loads and queries a weekly schedule of shows. The grid is parsed from shows.json, first in the
 * app's files directory and then in the bundled assets, and a loaded grid is cached in a static
 * field under double-checked locking. Lookups turn a time into day of week and minute of day in
 * the grid's time zone, then return the first non-background show with a covering slot. Logos are
 * decoded from the same two places and cached by name. Helpers pick localized text and format
 * times and UTC offsets.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.app.classsicradio.activities.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ShowGrid {
    public static volatile long loadedAt;
    public static volatile ActivityRefreshTask currentPlayback = null;
    public static volatile ShowList showGrid = null;
    /**
     * Maps a logo file name to its decoded bitmap. It is touched only inside blocks synchronized
     * on the map itself.
     */
    public static final HashMap bitmapCache = new HashMap();

    public static String getLocalized(Map map, String language) {
        // Falls back from the requested language to kk, then ru, then en, treating empty strings
        // as missing. Returns an empty string rather than null when none has text.
        String value = (String) map.get(language);
        if (value == null || value.isEmpty()) {
            value = (String) map.get("kk");
        }
        if (value == null || value.isEmpty()) {
            value = (String) map.get("ru");
        }
        if (value == null || value.isEmpty()) {
            value = (String) map.get("en");
        }
        return value == null ? "" : value;
    }

    public static ArtworkInfo findActiveShow(ShowList showList, long timeMillis) {
        // Background shows are skipped. The first slot whose day flag is set and whose half-open
        // window [start, end) holds the minute wins, so list order settles overlaps. A slot from
        // 22:00 to 02:00 (start 1320, end 120) can never match, because no minute satisfies both
        // bounds.
        if (showList == null) {
            return null;
        }
        int[] dayAndMinute = getDayAndMinute(showList, timeMillis);
        Iterator it = showList.shows.iterator();
        while (it.hasNext()) {
            ArtworkInfo artworkInfo = (ArtworkInfo) it.next();
            if (!artworkInfo.background) {
                Iterator it2 = artworkInfo.slots.iterator();
                while (it2.hasNext()) {
                    IndexWindow indexWindow = (IndexWindow) it2.next();
                    if (indexWindow.isValid()) {
                        boolean[] dayFlags = indexWindow.flags;
                        int day = dayAndMinute[0];
                        if (dayFlags[day]) {
                            int minute = dayAndMinute[1];
                            if (minute >= indexWindow.start && minute < indexWindow.end) {
                                return artworkInfo;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    // day of week with Monday = 1 ... Sunday = 7, and minute of the day
    public static int[] getDayAndMinute(ShowList showList, long timeMillis) {
        // Uses the grid's own zone, not the device's. An unknown zone ID falls back to GMT in
        // java.util.TimeZone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(showList.timeZone));
        calendar.setTimeInMillis(timeMillis);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Example: Calendar's Tuesday value 3 becomes 2, and 14:35 becomes minute 875.
        return new int[]{dayOfWeek == Calendar.SUNDAY ? 7 : dayOfWeek - 1, (calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE)};
    }

    public static File getShowsDir(Context context) {
        File file = new File(context.getFilesDir(), "shows");
        if (!file.exists()) {
            // A mkdirs failure is ignored, and callers then simply find no file there.
            file.mkdirs();
        }
        return file;
    }

    public static boolean isLoaded() {
        // Readiness is judged by StreamConfig.showsUrl being set, not by whether a grid was
        // parsed.
        return StreamConfig.showsUrl != null;
    }

    public static ShowList getShowGrid(Context context) {
        // The unlocked check is the fast path. The second check inside the lock stops two threads
        // from parsing at once, and the volatile field publishes the finished list.
        if (showGrid != null) {
            return showGrid;
        }
        synchronized (ShowGrid.class) {
            if (showGrid != null) {
                return showGrid;
            }
            ShowList showList = null;
            try {
                File file = new File(getShowsDir(context), "shows.json");
                if (file.isFile()) {
                    try (InputStream fileInputStream = new FileInputStream(file)) {
                        showList = parseShowGrid(readStream(fileInputStream));
                    }
                }
            } catch (Exception unused) {
            }
            // A read or parse failure on the downloaded copy, or a grid that parseShowGrid
            // rejects, falls back to the bundled asset.
            if (showList == null) {
                try {
                    showList = parseShowGrid(readStream(context.getAssets().open("shows/shows.json")));
                } catch (Exception e) {
                    Log.w("ShowGrid", "no built-in grid", e);
                }
            }
            // A null result is stored too. The fast path only returns non-null, so a later call
            // tries loading again.
            showGrid = showList;
            return showList;
        }
    }

    public static String formatTime(int i) {
        // Wraps any minute count, including negatives, into one day. -30 becomes 1410 and prints
        // 23:30, and 1500 prints 01:00.
        int i2 = ((i % 1440) + 1440) % 1440;
        return String.format(Locale.ROOT, "%02d:%02d", Integer.valueOf(i2 / 60), Integer.valueOf(i2 % 60));
    }

    public static String getAppLanguage(MainActivity mainActivity) {
        String language = mainActivity.getResources().getConfiguration().getLocales().get(0).getLanguage();
        // Only ru, en, uz and kk pass through. Any other locale language maps to kk.
        return ("ru".equals(language) || "en".equals(language) || "uz".equals(language) || "kk".equals(language)) ? language : "kk";
    }

    public static Bitmap loadLogo(Context context, ArtworkInfo artworkInfo) {
        // An empty logo name means no logo. A cached bitmap that has been recycled counts as a
        // miss and gets replaced.
        if (artworkInfo.logo.isEmpty()) {
            return null;
        }
        HashMap hashMap = bitmapCache;
        synchronized (hashMap) {
            Bitmap bitmap = (Bitmap) hashMap.get(artworkInfo.logo);
            if (bitmap != null && !bitmap.isRecycled()) {
                return bitmap;
            }
        }
        // Decoding runs outside the lock, so two threads may decode the same logo, and the later
        // put overwrites the earlier one.
        Bitmap bitmap2 = null;
        try {
            File file = new File(getShowsDir(context), artworkInfo.logo);
            if (file.isFile()) {
                bitmap2 = BitmapFactory.decodeFile(file.getAbsolutePath());
            }
        } catch (Exception unused) {
        }
        if (bitmap2 == null) {
            // The bundled asset is tried only when the files-directory copy is missing or fails to
            // decode. Errors leave the result null, and nothing is cached.
            try (InputStream open = context.getAssets().open("shows/" + artworkInfo.logo)) {
                bitmap2 = BitmapFactory.decodeStream(open);
            } catch (Exception unused2) {
            }
        }
        if (bitmap2 != null) {
            synchronized (hashMap) {
                hashMap.put(artworkInfo.logo, bitmap2);
            }
        }
        return bitmap2;
    }

    public static HashMap readLocalizedMap(String str, JSONObject jSONObject) {
        HashMap hashMap = new HashMap();
        // A missing key gives an empty map. org.json's optString turns non-string values into
        // their string form.
        JSONObject optJSONObject = jSONObject.optJSONObject(str);
        if (optJSONObject != null) {
            JSONArray names = optJSONObject.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                String optString = names.optString(i);
                hashMap.put(optString, optJSONObject.optString(optString, ""));
            }
        }
        return hashMap;
    }

    public static ShowList parseShowGrid(String json) {
        String defaultTimeZone = "Asia/Almaty";
        if (json == null) {
            return null;
        }
        try {
            if (json.trim().isEmpty()) {
                return null;
            }
            JSONObject jSONObject = new JSONObject(json);
            // Only version 1 is accepted. A missing version reads as 0 and is rejected.
            if (jSONObject.optInt("version", 0) != 1) {
                return null;
            }
            String optString = jSONObject.optString("timezone", "Asia/Almaty");
            // An empty timezone string also falls back to the default zone.
            String timeZone = optString.isEmpty() ? defaultTimeZone : optString;
            ArrayList shows = new ArrayList();
            JSONArray optJSONArray = jSONObject.optJSONArray("shows");
            for (int i = 0; optJSONArray != null && i < optJSONArray.length(); i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    // A missing id defaults to s plus the index, for example s3 for the fourth
                    // entry.
                    ArtworkInfo artworkInfo = new ArtworkInfo(optJSONObject.optString("id", "s" + i), optJSONObject.optString("logo", ""), optJSONObject.optString("url", ""), optJSONObject.optBoolean("background", false), readLocalizedMap("title", optJSONObject), readLocalizedMap("kind", optJSONObject), readLocalizedMap("hosts", optJSONObject), readLocalizedMap("desc", optJSONObject));
                    ArrayList slots = artworkInfo.slots;
                    // Shows with no title in kk or its fallback languages are dropped, and so are
                    // shows that end up with no slots.
                    if (!getLocalized(artworkInfo.title, "kk").isEmpty()) {
                        JSONArray optJSONArray2 = optJSONObject.optJSONArray("slots");
                        for (int i2 = 0; optJSONArray2 != null && i2 < optJSONArray2.length(); i2++) {
                            JSONObject optJSONObject2 = optJSONArray2.optJSONObject(i2);
                            if (optJSONObject2 != null) {
                                int end = -1;
                                int start = -1;
                                // Times are HH:MM turned into minutes, so 07:30 gives 450. A
                                // missing field, a non-number or a missing colon leaves both at
                                // -1, and the slot is still added.
                                if (optJSONObject2.has("start") && optJSONObject2.has("end")) {
                                    try {
                                        String[] split = optJSONObject2.getString("start").trim().split(":");
                                        int parsedStart = (Integer.parseInt(split[0]) * 60) + Integer.parseInt(split[1]);
                                        String[] split2 = optJSONObject2.getString("end").trim().split(":");
                                        int parsedEnd = (Integer.parseInt(split2[0]) * 60) + Integer.parseInt(split2[1]);
                                        start = parsedStart;
                                        end = parsedEnd;
                                    } catch (RuntimeException unused) {
                                        start = -1;
                                        end = -1;
                                    }
                                }
                                IndexWindow indexWindow = new IndexWindow(start, end);
                                JSONArray optJSONArray3 = optJSONObject2.optJSONArray("days");
                                for (int i5 = 0; optJSONArray3 != null && i5 < optJSONArray3.length(); i5++) {
                                    int day = optJSONArray3.optInt(i5, 0);
                                    // Day numbers outside 1 to 7 are ignored. flags is indexed by
                                    // the day number itself, so index 0 is never set here.
                                    if (day >= 1 && day <= 7) {
                                        indexWindow.flags[day] = true;
                                    }
                                }
                                slots.add(indexWindow);
                            }
                        }
                        if (!slots.isEmpty()) {
                            shows.add(artworkInfo);
                        }
                    }
                }
            }
            // A grid with no usable shows is rejected as null.
            if (shows.isEmpty()) {
                return null;
            }
            String logoBase = jSONObject.optString("logoBase", "");
            return new ShowList(shows, timeZone, logoBase, 9);
        } catch (Exception e) {
            Log.w("ShowGrid", "bad shows json: " + e);
            return null;
        }
    }

    public static String readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[8192];
        while (true) {
            int read = inputStream.read(bArr);
            // Reads until read returns 0 or -1, then closes the stream and decodes the collected
            // bytes as UTF-8.
            if (read <= 0) {
                inputStream.close();
                return byteArrayOutputStream.toString("UTF-8");
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
    }

    public static String formatUtcOffset(long j, TimeZone timeZone) {
        // Uses the offset at the given instant, so daylight saving is included. Minutes are split
        // into hours and an optional :MM. For example, -210 gives UTC, a U+2212 minus sign and
        // 3:30, and 360 gives UTC+6.
        int offset = timeZone.getOffset(j) / 60000;
        String sign = offset < 0 ? "\u2212" : "+";
        int abs = Math.abs(offset);
        StringBuilder sb = new StringBuilder("UTC");
        sb.append(sign);
        sb.append(abs / 60);
        int i = abs % 60;
        sb.append(i != 0 ? String.format(Locale.ROOT, ":%02d", Integer.valueOf(i)) : "");
        return sb.toString();
    }
}
