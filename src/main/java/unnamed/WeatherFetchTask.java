package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Fetches the met.no compact forecast for one city, parses it with WeatherInfo.parseForecast and
 * stores it under key. pendingKey is cleared whether or not the fetch worked, and the callback
 * then gets the result (null on failure) on the main thread.
 */
public final class WeatherFetchTask implements Runnable {
    public final int kind;
    public final WeatherProvider provider;
    public final City city;
    public final String key;
    public final WeatherCallback callback;

    public WeatherFetchTask(WeatherProvider provider, City city, String key, WeatherCallback callback, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.city = city;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        WeatherInfo info = null;
        try {
            URL url = new URL(String.format(Locale.ROOT,
                    "https://api.met.no/weatherapi/locationforecast/2.0/compact?lat=%.4f&lon=%.4f",
                    city.latitude, city.longitude));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // met.no refuses requests without an identifying User-Agent.
            connection.setRequestProperty("User-Agent", "RadioApp/1.0");
            try {
                byte[] body = DeezerClient.readBody(connection);
                if (body != null) {
                    long now = System.currentTimeMillis();
                    info = WeatherInfo.parseForecast(new String(body, StandardCharsets.UTF_8), now);
                    if (info != null) {
                        provider.store(key, info, now);
                    }
                } else {
                    Log.w("WeatherFetchTask", "HTTP " + connection.getResponseCode());
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.w("WeatherFetchTask", "fetch failed: " + e);
        }
        if (key.equals(provider.pendingKey)) {
            provider.pendingKey = null;
        }
        callback.result = info;
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
