/*
 * Passes the switch's new state to EqualizerController. It sets the enabled flag, reapplies the
 * effects, saves the settings and notifies the listeners.
 */
package unnamed;

import android.widget.CompoundButton;

import com.app.classsicradio.activities.MainActivity;

/**
 * Kind 0: the equalizer on/off switch. Changes made by updateEqualizerUi itself are skipped.
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final MainActivity activity;

    public SwitchChangeListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // While the screen itself sets the switch, reacting would save and notify again.
        if (activity.updatingEq) {
            return;
        }
        // The class lock is the same monitor that static synchronized methods of
        // EqualizerController hold.
        synchronized (EqualizerController.class) {
            EqualizerController.enabled = checked;
        }
        EqualizerController.applyEffects();
        EqualizerController.saveSettings();
        EqualizerController.notifyListeners();
    }
}
