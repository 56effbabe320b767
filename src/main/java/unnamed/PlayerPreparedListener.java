/*
 * Starts playback once the MediaPlayer has prepared, sizes the seek bar to the recording and
 * starts the progress ticks. Its handler and ProgressUpdater are the ones the play/pause and
 * dismiss listeners remove and post, so all of them share one tick chain.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.SeekBar;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.RecordingsActivity;
import com.google.android.material.button.MaterialButton;

/**
 * Starts the recording once the player is prepared and begins the progress updates.
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final RecordingsActivity activity;
    public final SeekBar seekBar;
    public final MaterialButton button;
    public final Handler handler;
    public final ProgressUpdater updater;

    public PlayerPreparedListener(RecordingsActivity activity, SeekBar seekBar, MaterialButton button, Handler handler, ProgressUpdater updater) {
        this.activity = activity;
        this.seekBar = seekBar;
        this.button = button;
        this.handler = handler;
        this.updater = updater;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The bar's range is the duration in milliseconds, which matches the positions
        // ProgressUpdater writes and the values SeekChangeListener passes to seekTo.
        seekBar.setMax(mediaPlayer.getDuration());
        mediaPlayer.start();
        button.setText(R.string.pause);
        button.setIconResource(R.drawable.ic_pause);
        // Removing before posting keeps a second chain from starting if a tick was already queued.
        handler.removeCallbacks(updater);
        handler.post(updater);
    }
}
