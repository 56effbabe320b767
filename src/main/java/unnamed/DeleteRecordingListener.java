/*
 * Deletes a recording's file when the delete dialog is confirmed, then removes that recording from
 * the activity's list and tells the adapter which row went away.
 */
package unnamed;

import android.content.DialogInterface;

import com.app.classsicradio.activities.RecordingsActivity;
import com.app.classsicradio.models.Recording;

import java.io.File;

/**
 * The delete dialog's yes: removes the file, then its row.
 */
public final class DeleteRecordingListener implements DialogInterface.OnClickListener {
    public final RecordingsActivity activity;
    public final Recording recording;

    public DeleteRecordingListener(RecordingsActivity activity, Recording recording) {
        this.activity = activity;
        this.recording = recording;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        File file = new File(recording.getPath());
        // If the file exists but cannot be deleted, the method returns early and the row stays, so
        // the list keeps showing a file still on disk; a file already missing still has its row
        // removed.
        if (file.exists() && !file.delete()) {
            return;
        }
        // indexOf matches with equals; -1 means the recording is no longer listed, and then
        // nothing changes.
        int index = activity.recordings.indexOf(recording);
        if (index >= 0) {
            activity.recordings.remove(index);
            activity.recordingsAdapter.notifyItemRemoved(index);
        }
    }
}
