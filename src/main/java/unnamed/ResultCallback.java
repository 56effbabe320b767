package unnamed;

/**
 * Kind 10: a history cover arrived; the song list rebinds and now finds it in the cache.
 */
public final class ResultCallback {
    public final int kind;
    public final SongListAdapter adapter;

    public ResultCallback(int kind, SongListAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    public void accept(Object result) {
        adapter.notifyDataSetChanged();
    }
}
