package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.app.classsicradio.activities.RecordingsActivity;
import com.app.classsicradio.models.Recording;

import java.io.File;

/**
 * The rename dialog's OK: gives the file the typed name plus ".mp3" in the same folder and
 * updates its row. A blank name or one already taken changes nothing.
 */
public final class RenameConfirmListener implements DialogInterface.OnClickListener {
    public final RecordingsActivity activity;
    public final EditText input;
    public final Recording recording;

    public RenameConfirmListener(RecordingsActivity activity, EditText input, Recording recording) {
        this.activity = activity;
        this.input = input;
        this.recording = recording;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String name = input.getText().toString().trim();
        if (name.isEmpty()) {
            return;
        }
        File file = new File(recording.getPath());
        File renamed = new File(file.getParentFile(), name + ".mp3");
        if (renamed.exists() || !file.renameTo(renamed)) {
            return;
        }
        int index = activity.recordings.indexOf(recording);
        if (index >= 0) {
            activity.recordings.set(index, new Recording(renamed.getName(), renamed.getAbsolutePath()));
            activity.recordingsAdapter.notifyItemChanged(index);
        }
    }
}
