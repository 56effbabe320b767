/*
 * When a recording row's icon is tapped, opens a popup menu anchored on that icon. Its item clicks
 * go to a RecordingMenuListener bound to the activity and to that recording.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.RecordingsActivity;
import com.app.classsicradio.models.Recording;

/**
 * Kind 17: opens the play / share / rename / delete menu of a recording at its row's icon.
 */
public final class ItemActionListener implements RecordingCallback {
    public final int kind;
    public final RecordingsActivity activity;

    public ItemActionListener(int kind, RecordingsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onRecordingAction(View anchor, Recording recording) {
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.recording_actions, popupMenu.getMenu());
        // A new listener is made for each popup, so every menu stays tied to the recording it was
        // opened for.
        popupMenu.setOnMenuItemClickListener(new RecordingMenuListener(activity, recording));
        popupMenu.show();
    }
}
