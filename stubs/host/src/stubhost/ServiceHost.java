/*
 * Host stand-in (not app code): Robolectric records startService and bindService but runs no
 * service. This plays the system's part for RadioService: it creates the service, hands its
 * binder to bindService, and delivers the start requests the app made.
 */
package stubhost;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.app.classsicradio.services.RadioService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

public final class ServiceHost {
    private static ServiceController<RadioService> controller;

    private ServiceHost() {
    }

    /** Creates the service and makes bindService connect to it. Call before the activity resumes. */
    public static RadioService attach() {
        Application app = RuntimeEnvironment.getApplication();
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
}
