package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Weather condition derived from a forecast symbol code and air temperature:
 * an icon id and a human-readable description.
 *
 * Examples of symbol codes: "partlycloudy_day", "rain", "snow", "heavyrainandthunder"
 */
public final class WeatherInfo {

    /** Air temperature. */
    public final float temperature;

    /** Icon id of the condition. */
    public final int iconId;

    /** Human-readable condition, e.g. "Ясно" / "Дождь" / "Снег". */
    public final String description;

    public WeatherInfo(float temperature, int iconId, float intensity,
                       boolean hasThunder, boolean hasSleet, String description) {
        this.temperature = temperature;
        this.iconId = iconId;
        this.description = description;
    }

    /**
     * Classify a raw symbol_code + temperature into WeatherInfo.
     *
     * @param symbolCode  symbol_code e.g. "rain", "snow", "partlycloudy_day"
     * @param temperature air temperature
     * @param cloudFraction cloud area fraction 0..100, used when the symbol code is not recognised
     */
    public static WeatherInfo classify(String symbolCode, float temperature, float cloudFraction) {
        // Strip day/night/polartwilight suffix
        String sc = symbolCode.replaceAll("_(day|night|polartwilight)$", "");

        // Flags are substring tests on the suffix-stripped code, and the if-chain checks them in a
        // fixed order: thunder, then sleet, snow and rain. So "heavyrainandthunder" is classed as
        // thunder. The code must not be null, because the suffix strip calls replaceAll on it.
        boolean hasThunder = sc.contains("thunder");
        boolean hasSleet   = sc.contains("sleet");
        boolean hasSnow    = sc.contains("snow");
        boolean hasRain    = sc.contains("rain") || sc.contains("drizzle");

        // Intensity comes from the prefix: "heavy" gives 1.0, "light" gives 0.35, and anything
        // else gives 0.65.
        boolean heavy = sc.startsWith("heavy");
        boolean light = sc.startsWith("light");
        float intensity = heavy ? 1.0f : light ? 0.35f : 0.65f;

        int icon;
        String desc;

        // Thunder returns early with intensity 1.0, whatever the prefix is.
        if (hasThunder) {
            icon = 4; desc = "Гроза";
            return new WeatherInfo(temperature, icon, 1.0f, true, false, desc);
        } else if (hasSleet) {
            icon = 5; desc = "Мокрый снег";
        } else if (hasSnow) {
            icon = 5; intensity = heavy ? 1.0f : light ? 0.35f : 0.65f;
            desc = heavy ? "Сильный снег" : light ? "Небольшой снег" : "Снег";
        } else if (hasRain) {
            icon = 4;
            // Showers drop the light grade, so "lightrainshowers" gives "Ливень".
            desc = sc.contains("shower") ? (heavy ? "Сильный ливень" : "Ливень") : (heavy ? "Сильный дождь" : light ? "Небольшой дождь" : "Дождь");
        } else if (sc.equals("fog")) {
            icon = 6; desc = "Туман";
            intensity = 0.8f;
        } else if (sc.equals("clearsky")) {
            icon = 1; desc = "Ясно"; intensity = 0;
        } else if (sc.equals("fair")) {
            icon = 1; desc = "Малооблачно"; intensity = 0.2f;
        } else if (sc.equals("partlycloudy")) {
            icon = 2; desc = "Переменная облачность"; intensity = 0.5f;
        } else if (sc.equals("cloudy")) {
            icon = 3; desc = "Пасмурно"; intensity = 0.9f;
        } else {
            // fallback from cloudFraction
            if (cloudFraction < 15) { icon = 1; desc = "Ясно"; intensity = 0; }
            else if (cloudFraction < 45) { icon = 1; desc = "Малооблачно"; intensity = 0.2f; }
            else if (cloudFraction < 80) { icon = 2; desc = "Переменная облачность"; intensity = 0.5f; }
            else { icon = 3; desc = "Пасмурно"; intensity = 0.9f; }
        }

        // Only the sleet branch can reach here with hasSleet set
        return new WeatherInfo(temperature, icon, intensity, false, hasSleet, desc);
    }

    /**
     * Parses a forecast of the form
     * {"properties":{"timeseries":[{"time":"...","data":{"instant":{"details":{"air_temperature":-5.2,"cloud_area_fraction":85}},"next_1_hours":{"summary":{"symbol_code":"rain"}}}}]}}
     * Returns null if it cannot be parsed.
     */
    public static WeatherInfo parseForecast(String json, long now) {
        // Any failure returns null. That covers malformed JSON, a missing required key, and an
        // unparsable timestamp.
        try {
            JSONObject root = new JSONObject(json);
            JSONArray timeseries = root.getJSONObject("properties").getJSONArray("timeseries");

            // Take the last entry not later than 30 min from now, or the first entry
            JSONObject best = null;
            // Entries are taken in array order. The loop stops at the first one more than 30 min
            // (1,800,000 ms) ahead. Example: now is 12:00 and entries are 11:00, 12:00, 13:00. The
            // limit is 12:30, so the 12:00 entry is chosen. If every entry is in the future, the
            // first one is kept.
            for (int i = 0; i < timeseries.length(); i++) {
                JSONObject entry = timeseries.getJSONObject(i);
                String timeStr = entry.getString("time");
                // Locale.US keeps the parse independent of the device locale. 'Z' is a literal, so
                // UTC is set explicitly. Fractional seconds or numeric offsets do not match this
                // pattern.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                long entryTime = format.parse(timeStr).getTime();
                if (best == null || entryTime <= now + 30 * 60 * 1000L) {
                    best = entry;
                }
                if (entryTime > now + 30 * 60 * 1000L) break;
            }
            // Reached only for an empty timeseries.
            if (best == null) return null;

            JSONObject data = best.getJSONObject("data");
            JSONObject instant = data.getJSONObject("instant").getJSONObject("details");
            float temp = (float) instant.getDouble("air_temperature");
            // If cloud_area_fraction is missing, the default of 50 makes an unrecognised code read
            // as partly cloudy.
            float cloudFrac = (float) instant.optDouble("cloud_area_fraction", 50);

            // Try next_1_hours first, then next_6_hours, next_12_hours
            String symbolCode = "";
            // A period without a summary, or with an empty symbol_code, falls through to the next
            // one.
            for (String key : new String[]{"next_1_hours", "next_6_hours", "next_12_hours"}) {
                JSONObject period = data.optJSONObject(key);
                if (period != null && period.optJSONObject("summary") != null) {
                    symbolCode = period.getJSONObject("summary").optString("symbol_code", "");
                    if (!symbolCode.isEmpty()) break;
                }
            }

            // If no period has a code, the empty string goes to the cloud-fraction fallback.
            return classify(symbolCode, temp, cloudFrac);
        } catch (Exception e) {
            return null;
        }
    }

}
