package unnamed;

/**
 * Posted to the main looper once effects exist for a new audio session (kind 0), so the
 * equalizer controls show the new state.
 */
public final class EqualizerUpdateTask implements Runnable {
    public final int kind;

    public EqualizerUpdateTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        EqualizerController.notifyListeners();
    }
}
