/*
 * Writes the bass-boost bar's value into EqualizerController, then applies, saves and broadcasts
 * the settings. Changes that arrive while MainActivity's updatingEq flag is set are ignored.
 */
package unnamed;

import android.widget.SeekBar;

import com.app.classsicradio.activities.MainActivity;

/**
 * The bass-boost seek bar (0..100 %).
 */
public final class PreampChangeListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getContext() instanceof MainActivity && ((MainActivity) seekBar.getContext()).updatingEq) {
            return;
        }
        synchronized (EqualizerController.class) {
            // The value is clamped to 0..100, so 130 becomes 100. Only this write is done under
            // the class lock; the apply, save and notify calls run after the lock is released.
            EqualizerController.bassStrength = Math.max(0, Math.min(100, progress));
        }
        EqualizerController.applyEffects();
        EqualizerController.saveSettings();
        EqualizerController.notifyListeners();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
