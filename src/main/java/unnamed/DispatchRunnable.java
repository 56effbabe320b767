package unnamed;

import com.app.classsicradio.R;
import com.app.classsicradio.services.RadioService;

/**
 * 24: the now-playing poll of RadioServiceTask kind 1, run on the service's executor. The only
 * now-playing source of this station is the stream's own title, so the poll reports that (null
 * when none is on air) with the station's info, and hands both to SwitchRunnable kind 7 on the
 * main thread. pollQueued is reset at the end so the next poll can be queued.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        RadioServiceTask task = (RadioServiceTask) target;
        RadioService service = task.service;
        try {
            String current = service.rawTitle;
            String[] titles = {current == null || current.trim().isEmpty() ? null : current};
            StationInfo[] stations = {new StationInfo(service.getString(R.string.station), service.showText)};
            service.mainHandler.post(new SwitchRunnable(task, titles, stations, 7));
        } finally {
            service.pollQueued.set(false);
        }
    }
}
