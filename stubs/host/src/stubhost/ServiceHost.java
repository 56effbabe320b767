/*
 * Host stand-in (not app code): Robolectric records startService and bindService but runs no
 * service. This plays the system's part for RadioService: it creates the service, hands its
 * binder to bindService, and delivers the start requests the app made.
 */
package stubhost;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.app.classsicradio.activities.MainActivity;
import com.app.classsicradio.services.RadioService;

import unnamed.RadioConnection;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

public final class ServiceHost {
    private static ServiceController<RadioService> controller;

    private ServiceHost() {
    }

    /**
     * Creates the service and makes bindService connect to it. Call before the activity resumes.
     * A service left by an earlier test is destroyed first, so its player stops with it, and its
     * binding goes with it, as in a new process.
     */
    public static RadioService attach() {
        Application app = RuntimeEnvironment.getApplication();
        if (controller != null) {
            controller.destroy();
            RadioConnection.getInstance().bound = false;
        }
        controller = Robolectric.buildService(RadioService.class).create();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RadioService.class), controller.get().onBind(new Intent()));
        return controller.get();
    }

    /** Delivers the startService requests made since the last call, in order. */
    public static void deliverStarts() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = app.getNextStartedService()) != null) {
            controller.withIntent(intent).startCommand(0, 1);
        }
    }

    /** Starts the stub server and the service, then MainActivity as the launcher would. */
    public static ActivityController<MainActivity> startMain(Intent intent) throws Exception {
        StubServer.start();
        attach();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        deliverStarts();
        return main;
    }

    /**
     * Lets the app run in real time (the player and the fetches use their own threads) while the
     * main looper's clock follows, until the condition holds or the time is up.
     */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            runFor(100);
        }
        return true;
    }

    /** Runs the main looper for about ms of real and looper time, delivering service starts. */
    public static void runFor(long ms) {
        for (long t = 0; t < ms; t += 50) {
            deliverStarts();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
