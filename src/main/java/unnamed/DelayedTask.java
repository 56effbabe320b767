package unnamed;

import com.app.classsicradio.services.RadioService;

/**
 * 3: station resolution queued on the service's executor (AppState.resolveInBackground); it
 * hands kind 4 to the main thread and then allows the next resolution. 4: enters station mode.
 */
public final class DelayedTask implements Runnable {
    public final RadioService service;
    public final int kind;

    public DelayedTask(RadioService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        RadioService svc = service;
        if (kind == 4) {
            svc.enterStationMode();
            return;
        }
        svc.mainHandler.post(new DelayedTask(svc, 4));
        svc.resolving.set(false);
    }
}
