package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.MainActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

import stubhost.ServiceHost;

/**
 * The app's clock and the stub's are at 2026-01-05 02:38 UTC, so the app shows the stub's 03:00
 * entry: Almaty -1.1° partly cloudy, Astana -11.2° fair, Shymkent -2.1° fair. The sun is 1.3° up and
 * rising in Almaty, 2.9° below the horizon in Shymkent and 6.0° below in Astana.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.app.classsicradio", "unnamed"})
public class WeatherTest {
    private static final ProxySelector SYSTEM = ProxySelector.getDefault();
    /** Requests to api.met.no made while the server is unreachable. */
    private final AtomicInteger metAttempts = new AtomicInteger();

    @Before
    public void clock() {
        SystemClock.setCurrentTimeMillis(1767580680000L);
        System.setProperty("stubserver.time", "1767580680000");
    }

    @After
    public void reachable() {
        ProxySelector.setDefault(SYSTEM);
        System.clearProperty("stubserver.time");
    }

    /** api.met.no goes through a proxy on a closed port: every connection is refused. */
    private void unreachable() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (!"api.met.no".equals(uri.getHost())) {
                    return SYSTEM.select(uri);
                }
                metAttempts.incrementAndGet();
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    private static MainActivity start(String savedCity) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).edit()
                .putString("weather_city", savedCity).commit();
        return ServiceHost.startMain(new Intent()).get();
    }

    private static void assertShows(MainActivity a, String name, String degrees, String condition, int icon,
            boolean night) {
        assertTrue(ServiceHost.runUntil(() -> a.tempView.getVisibility() == View.VISIBLE, 20000));
        assertEquals(name, a.cityNameView.getText().toString());
        assertEquals(degrees, a.tempView.getText().toString());
        assertEquals(condition, a.conditionView.getText().toString());
        assertEquals(icon, a.weatherIcon.weatherType);
        assertEquals(night, a.weatherIcon.crescent);
    }

    @Test
    public void weatherCardShowsTheSavedCityAndTheLicenceLinkOpens() throws Exception {
        MainActivity a = start("\u0410\u0441\u0442\u0430\u043d\u0430");
        assertShows(a, "Astana", "\u221211\u00b0", "Малооблачно", 1, true);

        a.findViewById(R.id.weather_credit).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://api.met.no/doc/License", intent.getDataString());
    }

    @Test
    public void pickingACityShowsItsFrequencyReloadsWeatherAndIsKept() throws Exception {
        ActivityController<MainActivity> controller = ServiceHost.startMain(new Intent());
        MainActivity a = controller.get();
        assertShows(a, "Almaty", "\u22121\u00b0", "Переменная облачность", 2, false);
        a.tabFourth.performClick();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.frequency_list);
        assertTrue(ServiceHost.runUntil(() -> list.findViewHolderForAdapterPosition(2) != null, 5000));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertEquals("89.2 FM", a.frequencyView.getText().toString());
        assertShows(a, "Shymkent", "\u22122\u00b0", "Малооблачно", 1, true);
        // A late answer for the city picked before is not shown.
        WeatherCallback late = new WeatherCallback(a, 0, 0);
        late.result = new WeatherInfo(40f, 3, 0f, false, false, "late");
        late.run();
        assertEquals("\u22122\u00b0", a.tempView.getText().toString());

        assertEquals("Шымкент", RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0)
                .getString("weather_city", ""));
        controller.recreate();
        MainActivity b = controller.get();
        assertEquals(2, b.cityIndex);
        assertEquals("89.2 FM", b.frequencyView.getText().toString());
        assertEquals("Shymkent", b.cityNameView.getText().toString());
    }

    @Test
    public void unreachableServerShowsNoDataAndStaleValuesUpTo6Hours() throws Exception {
        unreachable();
        MainActivity a = start("");
        City city = (City) a.cities.get(0);
        assertTrue(ServiceHost.runUntil(() -> metAttempts.get() == 1 && a.weatherRepo.pendingKey == null, 10000));
        ServiceHost.runFor(200);
        assertEquals(View.GONE, a.tempView.getVisibility());
        long now = ShadowSystem.currentTimeMillis();
        assertEquals(a.getString(R.string.weather_morning), a.conditionView.getText().toString());
        assertFalse(a.weatherIcon.crescent);
        // The fallback 6 s after start asks again: the failed fetch cleared pendingKey.
        assertTrue(ServiceHost.runUntil(() -> metAttempts.get() == 2 && a.weatherRepo.pendingKey == null, 10000));

        String key = WeatherProvider.keyFor(city);
        a.weatherRepo.store(key, new WeatherInfo(-7f, 3, 0f, false, false, "old"), now - 21600000L);
        a.refreshWeather();
        assertEquals(View.GONE, a.tempView.getVisibility());
        assertTrue(ServiceHost.runUntil(() -> metAttempts.get() == 3 && a.weatherRepo.pendingKey == null, 10000));
        // 2 h old: shown while a fetch is made; a second refresh while it waits makes none.
        CountDownLatch gate = new CountDownLatch(1);
        WeatherProvider.executor.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        a.weatherRepo.store(key, new WeatherInfo(-7f, 3, 0f, false, false, "old"), now - 7200000L);
        a.refreshWeather();
        a.refreshWeather();
        gate.countDown();
        assertEquals("\u22127\u00b0", a.tempView.getText().toString());
        assertTrue(ServiceHost.runUntil(() -> metAttempts.get() == 4 && a.weatherRepo.pendingKey == null, 10000));
        ServiceHost.runFor(200);
        assertEquals("\u22127\u00b0", a.tempView.getText().toString());
        // Younger than the 30 min period: shown with no fetch.
        a.weatherRepo.store(key, new WeatherInfo(2.5f, 1, 0f, false, false, "new"), now);
        a.refreshWeather();
        assertEquals("+3\u00b0", a.tempView.getText().toString());
        ServiceHost.runFor(200);
        assertEquals(4, metAttempts.get());
    }
}
