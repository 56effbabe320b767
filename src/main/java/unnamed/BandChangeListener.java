package unnamed;

import com.app.classsicradio.activities.MainActivity;

/**
 * Told by an EqualizerSlider when the user moves it. The slider's -1..1 maps to -12..+12 dB for
 * band; a hand-set band leaves the presets (preset -1 keeps the stored levels).
 */
public final class BandChangeListener {
    public final int band;

    public BandChangeListener(int band) {
        this.band = band;
    }

    public final void onChange(EqualizerSlider slider, float value) {
        if (slider.getContext() instanceof MainActivity && ((MainActivity) slider.getContext()).updatingEq) {
            return;
        }
        synchronized (EqualizerController.class) {
            EqualizerController.bandLevels[band] = Math.max(-12.0F, Math.min(12.0F, value * 12.0F));
            EqualizerController.preset = -1;
        }
        EqualizerController.applyEffects();
        EqualizerController.saveSettings();
        EqualizerController.notifyListeners();
    }
}
