/*
 * Seeks the recording when the user drags the player dialog's bar. Only user changes seek:
 * ProgressUpdater's setProgress calls also reach onProgressChanged with fromUser false, and acting
 * on them would seek the player back to its own position on every tick.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.app.classsicradio.activities.RecordingsActivity;

/**
 * Kind 1: dragging the player dialog's bar seeks the recording.
 */
public final class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final RecordingsActivity activity;
    public final int kind;

    public SeekChangeListener(RecordingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        if (fromUser && mediaPlayer != null) {
            // Progress is in milliseconds because PlayerPreparedListener set the bar's max to the
            // duration.
            mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
