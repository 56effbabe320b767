package unnamed;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.app.classsicradio.R;
import com.google.android.material.button.MaterialButton;

/**
 * At the end of a recording the button offers play again and the player goes back to the start,
 * so the progress tick still posted shows the bar and the elapsed time there.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MaterialButton button;
    public final SeekBar seekBar;

    public PlaybackCompletionListener(MaterialButton button, SeekBar seekBar) {
        this.button = button;
        this.seekBar = seekBar;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        button.setText(R.string.play);
        button.setIconResource(R.drawable.ic_play);
        mediaPlayer.seekTo(0);
        seekBar.setProgress(0);
    }
}
