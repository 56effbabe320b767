package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Memory cache of forecasts keyed by keyFor(city). Each value keeps the time it was stored, and
 * cached() hands it out only while it is younger than the age the caller allows.
 */
public final class WeatherProvider {
    /**
     * One thread, so fetches run one after another.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Key of the city whose fetch is running; WeatherFetchTask clears it when done.
     */
    public volatile String pendingKey;

    private final HashMap values = new HashMap<>();
    private final HashMap times = new HashMap<>();

    public WeatherProvider(Context context) {
    }

    /**
     * The coordinates rounded to 4 decimals, the precision the forecast service accepts.
     */
    public static String keyFor(City city) {
        return String.format(Locale.ROOT, "%.4f,%.4f", city.latitude, city.longitude);
    }

    /**
     * Null when nothing is stored for the city or the stored value is maxAgeMs old or older.
     */
    public synchronized WeatherInfo cached(City city, long maxAgeMs, long now) {
        String key = keyFor(city);
        Long time = (Long) times.get(key);
        if (time == null || now - time >= maxAgeMs) {
            return null;
        }
        return (WeatherInfo) values.get(key);
    }

    public synchronized void store(String key, WeatherInfo info, long time) {
        values.put(key, info);
        times.put(key, time);
    }
}
