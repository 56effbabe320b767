package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherInfoTest {

    private static String entry(String time, double temp, String symbol) {
        return "{\"time\":\"" + time + "\",\"data\":{\"instant\":{\"details\":{\"air_temperature\":" + temp
                + ",\"cloud_area_fraction\":20}},\"next_1_hours\":{\"summary\":{\"symbol_code\":\"" + symbol + "\"}}}}";
    }

    private static final long NOON = 1767268800000L; // 2026-01-01T12:00:00Z

    @Test
    public void forecastTakesTheLastEntryWithinHalfAnHour() {
        String json = "{\"properties\":{\"timeseries\":[" + entry("2026-01-01T11:00:00Z", -2.5, "snow") + ","
                + entry("2026-01-01T12:00:00Z", 3.0, "heavyrainandthunder") + ","
                + entry("2026-01-01T13:00:00Z", 9.0, "clearsky_day") + "]}}";
        WeatherInfo info = WeatherInfo.parseForecast(json, NOON);
        assertEquals(3.0f, info.temperature, 0.001f);
        assertEquals(4, info.iconId);
        assertEquals("Гроза", info.description);
    }

    @Test
    public void forecastKeepsTheFirstEntryWhenAllAreAhead() {
        String json = "{\"properties\":{\"timeseries\":[" + entry("2026-01-01T15:00:00Z", -1.0, "lightsnow") + "]}}";
        WeatherInfo info = WeatherInfo.parseForecast(json, NOON);
        assertEquals(5, info.iconId);
        assertEquals("Небольшой снег", info.description);
    }

    @Test
    public void unknownCodeFallsBackToCloudFractionAndBadJsonGivesNull() {
        assertEquals("Малооблачно", WeatherInfo.classify("", 1f, 20f).description);
        assertEquals("Ливень", WeatherInfo.classify("lightrainshowers_night", 1f, 0f).description);
        assertNull(WeatherInfo.parseForecast("{\"properties\":{}}", NOON));
    }
}
