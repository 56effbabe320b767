package unnamed;

import com.app.classsicradio.activities.MainActivity;

/**
 * Posted on the main thread with the fetched forecast. It is applied only while the city it was
 * fetched for is still the selected one; a null result leaves the shown weather as it is.
 */
public final class WeatherCallback implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final int cityIndex;
    public volatile WeatherInfo result;

    public WeatherCallback(MainActivity activity, int cityIndex, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.cityIndex = cityIndex;
    }

    @Override
    public final void run() {
        if (cityIndex != activity.cityIndex) {
            return;
        }
        if (result != null) {
            activity.weather = result;
        }
        activity.updateWeather();
    }
}
