package unnamed;

import com.app.classsicradio.activities.MainActivity;

import java.lang.ref.WeakReference;

/**
 * Kind 15: hands a freshly fetched schedule to the activity, on its thread, if it still exists.
 */
public final class MetadataDispatchTask implements Runnable {
    public final WeakReference reference;
    public final TrackRegistry schedule;
    public final int kind;

    public MetadataDispatchTask(WeakReference reference, TrackRegistry schedule, int kind) {
        this.reference = reference;
        this.schedule = schedule;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) reference.get();
        if (activity != null) {
            activity.applySchedule(schedule);
        }
    }
}
