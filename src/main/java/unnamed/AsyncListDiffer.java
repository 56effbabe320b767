/*
 * Keeps the current list for a list adapter and reports changes to it. Each submission bumps a
 * generation counter, then handles one of three cases directly (same list, cleared list, first
 * list) or hands the old and new lists to a DiffTask on the worker executor. Listeners learn of
 * every direct change through notifyListeners, which also runs the caller's completion callback.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class AsyncListDiffer {

    public static final DiffConfig DEFAULT_CONFIG = new DiffConfig(0);
    public final ListUpdateCallback updateCallback;
    public final Executor workerExecutor;
    public final DiffConfig config;

    /**
     * Copy-on-write, so iterating in notifyListeners stays valid if a listener is added or removed
     * meanwhile.
     */
    public final CopyOnWriteArrayList listeners;
    public List currentList;
    public List readOnlyList;
    public int maxScheduledGeneration;

    public AsyncListDiffer(ListUpdateCallback updateCallback, Executor workerExecutor) {
        this.listeners = new CopyOnWriteArrayList();
        this.readOnlyList = Collections.EMPTY_LIST;
        this.updateCallback = updateCallback;
        this.workerExecutor = workerExecutor;
        this.config = DEFAULT_CONFIG;
    }

    /**
     * The list argument is the previous read-only list and readOnlyList is the new one; every
     * listener must be an AdapterListListener, or the cast throws ClassCastException.
     */
    public final void notifyListeners(List list, Runnable runnable) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListListener listener = (ListListener) it.next();
            List readOnly = this.readOnlyList;
            AdapterListListener adapterListener = (AdapterListListener) listener;
            adapterListener.adapter.onCurrentListChanged(list, readOnly);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void submitList(List list, Runnable runnable) {
        // Incremented on every call, including no-op ones, and handed to DiffTask with the two
        // lists.
        int i = this.maxScheduledGeneration + 1;
        this.maxScheduledGeneration = i;
        List current = this.currentList;
        // Identity comparison: resubmitting the same list object only runs the callback, with no
        // update events.
        if (list == current) {
            if (runnable != null) {
                runnable.run();
                return;
            }
            return;
        }
        List readOnlyList = this.readOnlyList;
        ListUpdateCallback callback = this.updateCallback;
        // The current list is never null here, because null against null returned above; for
        // example, clearing a three-item list reports onRemoved(0, 3).
        if (list == null) {
            int size = current.size();
            this.currentList = null;
            this.readOnlyList = Collections.EMPTY_LIST;
            callback.onRemoved(0, size);
            notifyListeners(readOnlyList, runnable);
            return;
        }
        // First list: every item is reported as inserted, and the stored view is unmodifiable.
        if (current == null) {
            this.currentList = list;
            this.readOnlyList = Collections.unmodifiableList(list);
            callback.onInserted(0, list.size());
            notifyListeners(readOnlyList, runnable);
            return;
        }
        // Both lists are non-null and differ, so the diff runs off the calling thread.
        this.workerExecutor.execute(new DiffTask(this, current, list, i, runnable));
    }
}
