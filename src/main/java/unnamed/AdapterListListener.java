package unnamed;

import androidx.recyclerview.widget.ListAdapter;

/**
 * Passes a differ's list changes on to its adapter.
 */
public final class AdapterListListener implements ListListener {
    public final ListAdapter adapter;

    public AdapterListListener(ListAdapter adapter) {
        this.adapter = adapter;
    }
}
