/*
 * Collects callbacks under one lock and later hands each of them a completed Task in first-in,
 * first-out order.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

/**
 * Queue of task callbacks; {@link #drain(Task)} runs the queued callbacks outside
 * the lock, and only one caller drains at a time.
 */
public final class TaskCallbackQueue {
    public final Object lock = new Object();

    public ArrayDeque pendingCallbacks;

    /**
     * Set while a drain runs, so a concurrent or reentrant drain returns at once and the active
     * loop also runs any callbacks added meanwhile.
     */
    public boolean draining;

    public final void enqueue(final TaskCallback callback) {
        synchronized (lock) {
            if (pendingCallbacks == null) {
                pendingCallbacks = new ArrayDeque();
            }
            pendingCallbacks.add(callback);
        }
    }

    public final void drain(final Task task) {
        synchronized (lock) {
            if (pendingCallbacks == null || draining) return;
            draining = true;
        }

        while (true) {
            TaskCallback callback;
            synchronized (lock) {
                callback = (TaskCallback) pendingCallbacks.poll();
                if (callback == null) {
                    draining = false;
                    return;
                }
            }
            // Runs outside the lock, so a callback can enqueue more callbacks without blocking;
            // the loop then polls again and runs them too.
            callback.onComplete(task);
        }
    }
}
