/*
 * Toggles the recording player from the dialog's button and keeps the button's label, icon and
 * progress ticks matched to the player's state. The player is read from the activity on every
 * click, so a null player makes the click do nothing.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.RecordingsActivity;
import com.google.android.material.button.MaterialButton;

/**
 * The player dialog's button: pauses a playing recording, otherwise resumes it.
 */
public final class PlayPauseClickListener implements View.OnClickListener {
    public final RecordingsActivity activity;
    public final MaterialButton button;
    public final Handler handler;
    public final ProgressUpdater updater;

    public PlayPauseClickListener(RecordingsActivity activity, MaterialButton button, Handler handler, ProgressUpdater updater) {
        this.activity = activity;
        this.button = button;
        this.handler = handler;
        this.updater = updater;
    }

    @Override
    public final void onClick(View view) {
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        if (mediaPlayer == null) {
            return;
        }
        // Pending ticks are removed first, so resuming does not start a second self-reposting
        // ProgressUpdater beside one already queued on this handler.
        handler.removeCallbacks(updater);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            button.setText(R.string.play);
            button.setIconResource(R.drawable.ic_play);
        } else {
            mediaPlayer.start();
            button.setText(R.string.pause);
            button.setIconResource(R.drawable.ic_pause);
            handler.post(updater);
        }
    }
}
