package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Told when a task completes.
 */
public interface TaskCallback {
    void onComplete(Task task);
}
