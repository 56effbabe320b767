package unnamed;

import android.view.View;

import com.app.classsicradio.models.Recording;

/**
 * Kind 0: a row's icon click hands the icon and the row's recording to the callback.
 */
public final class RecordingClickListener implements View.OnClickListener {
    public final RecordingViewHolder holder;
    public final RecordingCallback callback;
    public final Recording recording;
    public final int kind;

    public RecordingClickListener(RecordingViewHolder holder, RecordingCallback callback, Recording recording, int kind) {
        this.holder = holder;
        this.callback = callback;
        this.recording = recording;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        callback.onRecordingAction(holder.iconView, recording);
    }
}
