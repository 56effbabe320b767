/*
 * Computes the diff on whatever thread calls run, then posts the commit to the main looper, so the
 * differ's lists, its update callback and its listeners are all touched on the main thread only.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Diffs two lists on the worker thread, then on the main thread applies the new list if no later
 * submission came in meanwhile (generation still current).
 */
public final class DiffTask extends DiffUtil.Callback implements Runnable {
    public final AsyncListDiffer differ;
    public final List oldList;
    public final List newList;
    public final int generation;
    public final Runnable commitCallback;

    public DiffTask(AsyncListDiffer differ, List oldList, List newList, int generation, Runnable commitCallback) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
        this.commitCallback = commitCallback;
    }

    @Override
    public void run() {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(this);
        new Handler(Looper.getMainLooper()).post(() -> {
            // A newer submission raises maxScheduledGeneration; e.g. with generations 3 and 4
            // submitted in turn, if 3's diff finishes after 4 was scheduled then 4 != 3 and the
            // stale list is dropped.
            if (differ.maxScheduledGeneration != generation) {
                return;
            }
            // The old read-only list is captured before the swap so listeners get both previous
            // and current.
            List previous = differ.readOnlyList;
            // The lists are replaced before updates are dispatched, so an adapter reading the
            // differ during dispatch sees the new list.
            differ.currentList = newList;
            differ.readOnlyList = Collections.unmodifiableList(newList);
            result.dispatchUpdatesTo(differ.updateCallback);
            differ.notifyListeners(previous, commitCallback);
        });
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Identity and contents both use equals, so an item whose contents changed counts as
        // removed and inserted, never as changed.
        return Objects.equals(oldList.get(oldPosition), newList.get(newPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Objects.equals(oldList.get(oldPosition), newList.get(newPosition));
    }
}
