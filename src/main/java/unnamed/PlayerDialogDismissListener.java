/*
 * Cleans up when the recording player dialog closes: it removes pending progress ticks first, then
 * releases the activity's player and clears its field.
 */
package unnamed;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Handler;

import com.app.classsicradio.activities.RecordingsActivity;

/**
 * Closing the player dialog stops the updates and releases the player.
 */
public final class PlayerDialogDismissListener implements DialogInterface.OnDismissListener {
    public final RecordingsActivity activity;
    public final Handler handler;
    public final ProgressUpdater updater;

    public PlayerDialogDismissListener(RecordingsActivity activity, Handler handler, ProgressUpdater updater) {
        this.activity = activity;
        this.handler = handler;
        this.updater = updater;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        handler.removeCallbacks(updater);
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // With the field null, ProgressUpdater, PlayPauseClickListener and SeekChangeListener
            // each return early instead of touching the released player.
            activity.mediaPlayer = null;
        }
    }
}
