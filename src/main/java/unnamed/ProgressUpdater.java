/*
 * A self-rescheduling tick for the recording player. Each run reads the activity's current player,
 * moves the seek bar, and writes the elapsed and total times. It then reposts itself after 500 ms,
 * but only while the player is still playing. Other listeners start it with post on the same
 * handler and stop it with removeCallbacks.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.classsicradio.activities.RecordingsActivity;

/**
 * Shows the player's position and length every half second while it plays.
 */
public final class ProgressUpdater implements Runnable {
    public final RecordingsActivity activity;
    public final TextView elapsedView;
    public final TextView totalView;
    public final SeekBar seekBar;
    public final Handler handler;

    public ProgressUpdater(RecordingsActivity activity, TextView elapsedView, TextView totalView, SeekBar seekBar, Handler handler) {
        this.activity = activity;
        this.elapsedView = elapsedView;
        this.totalView = totalView;
        this.seekBar = seekBar;
        this.handler = handler;
    }

    @Override
    public final void run() {
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        // A released player leaves this field null, which ends the chain without touching the
        // views.
        if (mediaPlayer == null) {
            return;
        }
        int position = mediaPlayer.getCurrentPosition();
        seekBar.setProgress(position);
        elapsedView.setText(RecordingsActivity.formatDuration(activity, position));
        totalView.setText(RecordingsActivity.formatDuration(activity, mediaPlayer.getDuration()));
        // When the player is paused or finished, the chain stops after one last update;
        // PlayPauseClickListener posts it again on resume.
        if (mediaPlayer.isPlaying()) {
            handler.postDelayed(this, 500L);
        }
    }
}
