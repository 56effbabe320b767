/*
 * Applies one equalizer preset on click and ignores clicks made while MainActivity's updatingEq
 * flag is set. Under the EqualizerController class lock it records the index and copies that
 * preset's row into bandLevels; it then applies, saves and notifies outside the lock.
 */
package unnamed;

import android.view.View;

import com.app.classsicradio.activities.MainActivity;

/**
 * Picks preset index: its row of EqualizerController.presetLevels becomes the band levels.
 */
public final class PresetClickListener implements View.OnClickListener {
    public final int index;

    public PresetClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (view.getContext() instanceof MainActivity && ((MainActivity) view.getContext()).updatingEq) {
            return;
        }
        synchronized (EqualizerController.class) {
            EqualizerController.preset = index;
            // This copies bandLevels.length entries, so each preset row must be at least that
            // long. The existing array is overwritten in place.
            System.arraycopy(EqualizerController.presetLevels[index], 0, EqualizerController.bandLevels, 0,
                    EqualizerController.bandLevels.length);
        }
        EqualizerController.applyEffects();
        EqualizerController.saveSettings();
        EqualizerController.notifyListeners();
    }
}
