package unnamed;

import android.view.View;

import com.app.classsicradio.models.Recording;

/**
 * Receives the click on a recording row's icon.
 */
public interface RecordingCallback {
    void onRecordingAction(View anchor, Recording recording);
}
