package unnamed;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.app.classsicradio.activities.MainActivity;

/**
 * Kind 0: the volume seek bar. A drag sets the music stream's volume; progress set by
 * updateVolume (not from the user) is left alone.
 */
public final class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final MainActivity activity;

    public VolumeChangeListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && activity.audioManager != null) {
            activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
