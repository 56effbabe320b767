package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for api.met.no's locationforecast 2.0 "compact" endpoint
 * (/weatherapi/locationforecast/2.0/compact?lat=..&lon=..). Nothing is canned: every value is
 * worked out from the position and the hour asked about. Temperature falls with latitude, follows
 * the season of the hemisphere and peaks in the local afternoon; cloud cover drifts with position
 * and time; heavy cloud brings rain, sleet or snow by temperature. Day/night suffixes follow the
 * local solar hour. The hour asked about is now, or the time that tests set in the stubserver.time
 * property (epoch ms).
 */
final class WeatherHandler implements HttpHandler {
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).withZone(ZoneOffset.UTC);
    private static final int HOURS = 48;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = StubServer.query(exchange.getRequestURI().getRawQuery());
            if (!path.endsWith("/locationforecast/2.0/compact") && !path.endsWith("/locationforecast/2.0/compact.json")) {
                send(exchange, 404, "text/plain", "Not found");
                return;
            }
            double lat;
            double lon;
            try {
                lat = Double.parseDouble(query.get("lat"));
                lon = Double.parseDouble(query.get("lon"));
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain", "lat and lon are required");
                return;
            }
            if (lat < -90 || lat > 90 || lon < -180 || lon > 180) {
                send(exchange, 400, "text/plain", "lat/lon out of range");
                return;
            }
            send(exchange, 200, "application/json",
                    forecast(lat, lon, Long.getLong("stubserver.time", System.currentTimeMillis())));
        } finally {
            exchange.close();
        }
    }

    /**
     * The forecast JSON for the position, hourly from the start of the current UTC hour, with the
     * fields the app reads.
     */
    static String forecast(double lat, double lon, long now) {
        long hourMs = 3600000L;
        long start = now - Math.floorMod(now, hourMs);
        StringBuilder json = new StringBuilder(16384);
        json.append("{\"properties\":{\"timeseries\":[");
        for (int i = 0; i < HOURS; i++) {
            long time = start + i * hourMs;
            if (i > 0) {
                json.append(',');
            }
            json.append("{\"time\":\"").append(TIME.format(Instant.ofEpochMilli(time))).append("\",\"data\":{")
                    .append("\"instant\":{\"details\":{")
                    .append("\"air_temperature\":").append(num(temperature(lat, lon, time), 1))
                    .append(",\"cloud_area_fraction\":").append(num(cloud(lat, lon, time), 1))
                    .append("}}");
            json.append(",\"next_12_hours\":{\"summary\":{\"symbol_code\":\"")
                    .append(symbol(lat, lon, time + 6 * hourMs)).append("\"}}");
            json.append(",\"next_1_hours\":{\"summary\":{\"symbol_code\":\"").append(symbol(lat, lon, time))
                    .append("\"}}");
            json.append(",\"next_6_hours\":{\"summary\":{\"symbol_code\":\"")
                    .append(symbol(lat, lon, time + 3 * hourMs)).append("\"}}");
            json.append("}}");
        }
        json.append("]}}");
        return json.toString();
    }

    /**
     * Local solar hour 0..24 from UTC time and longitude.
     */
    static double solarHour(double lon, long time) {
        ZonedDateTime utc = Instant.ofEpochMilli(time).atZone(ZoneOffset.UTC);
        double hour = utc.getHour() + utc.getMinute() / 60.0 + lon / 15.0;
        return ((hour % 24) + 24) % 24;
    }

    static double temperature(double lat, double lon, long time) {
        ZonedDateTime utc = Instant.ofEpochMilli(time).atZone(ZoneOffset.UTC);
        double abs = Math.abs(lat);
        // Yearly mean: warm at the equator, cold near the poles.
        double mean = 28 - 0.35 * abs - 0.003 * abs * abs;
        // Season: coldest in mid January in the north, mid July in the south; stronger inland at
        // high latitudes.
        double season = -Math.cos(2 * Math.PI * (utc.getDayOfYear() - 15) / 365.25) * (abs / 60.0) * 12;
        if (lat < 0) {
            season = -season;
        }
        // Day: warmest around 15:00 local solar time.
        double day = 5 * Math.cos(2 * Math.PI * (solarHour(lon, time) - 15) / 24);
        // A slow drift so that neighbouring days differ.
        double drift = 2.5 * Math.sin(lat * 0.9 + lon * 0.4 + time / 1.3e8);
        return mean + season + day + drift;
    }

    static double cloud(double lat, double lon, long time) {
        double wave = Math.sin(lat * 0.7 + lon * 0.3 + time / 2.5e7) * 0.6 + Math.sin(lon * 0.11 - time / 6.1e7) * 0.4;
        return Math.max(0, Math.min(100, 50 + 50 * wave));
    }

    static double precipitation(double lat, double lon, long time) {
        double cloud = cloud(lat, lon, time);
        return cloud > 85 ? (cloud - 85) / 3.0 : 0;
    }

    static String symbol(double lat, double lon, long time) {
        double cloud = cloud(lat, lon, time);
        double rain = precipitation(lat, lon, time);
        if (rain > 0) {
            double temperature = temperature(lat, lon, time);
            String base = temperature < -1 ? "snow" : temperature < 2 ? "sleet" : "rain";
            if (rain >= 4) {
                return "heavy" + base;
            }
            return rain < 1.5 ? "light" + base : base;
        }
        if (cloud >= 80) {
            return "cloudy";
        }
        double hour = solarHour(lon, time);
        String suffix = hour >= 6 && hour < 18 ? "_day" : "_night";
        if (cloud < 15) {
            return "clearsky" + suffix;
        }
        return (cloud < 45 ? "fair" : "partlycloudy") + suffix;
    }

    private static String num(double value, int decimals) {
        return String.format(Locale.ROOT, "%." + decimals + "f", value);
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
