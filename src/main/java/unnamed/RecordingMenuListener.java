/*
 * Reacts to a menu choice on one recording by branching on the item id. Share builds a content URI
 * for the recording's file and opens a chooser. Play replaces the activity's MediaPlayer and wires
 * a dialog's seek bar, button and text views to it through listener objects that share one Handler
 * and one progress updater. Delete and rename open dialogs whose positive buttons pass the work to
 * listener objects.
 */
package unnamed;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.app.classsicradio.activities.RecordingsActivity;
import com.app.classsicradio.models.Recording;
import com.app.classsicradio.services.RadioService;
import com.google.android.material.button.MaterialButton;

import java.io.File;

/**
 * Handles the popup menu of a recording: play, share, delete and rename.
 */
public final class RecordingMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Recording recording;
    public final RecordingsActivity activity;

    public RecordingMenuListener(final RecordingsActivity activity, final Recording recording) {
        this.activity = activity;
        this.recording = recording;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        final RecordingsActivity act = activity;
        final Recording rec = recording;
        final int itemId = item.getItemId();

        // Item ids are compared with fixed resource values. In the share branch, getUriForFile
        // needs an authority that matches a FileProvider declared for this package and a file
        // inside its configured paths, or it throws IllegalArgumentException.
        if (itemId == 2131361870) {
            // Share — export the file via the app's FileProvider, then fire ACTION_SEND.
            Uri fileUri = FileProvider.getUriForFile(
                    act,
                    act.getApplicationContext().getPackageName() + ".fileprovider",
                    new File(rec.getPath()));

            Intent shareIntent = new Intent("android.intent.action.SEND");
            // Receiving apps are matched on the audio/mp3 type set here.
            shareIntent.setType("audio/mp3");
            shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
            // Without the read grant the receiver cannot open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser intent, not the send intent, is started, so the user picks a receiver
            // each time.
            AppUtils.startSafely(act, Intent.createChooser(shareIntent, act.getString(2131952147)));

        } else if (itemId == 2131361865) {
            // Play — stop the live stream if it is playing, then show a player dialog for the recording.
            if (act.radioConnection != null) {
                // The service comes from a static field on RadioConnection, so the activity's
                // connection object only gates the check and is not itself queried.
                RadioService liveService = RadioConnection.service;
                if (liveService != null && liveService.isPlaying()) {
                    act.radioConnection.getClass();
                    // The static field is read a second time and null-checked again, so stop is
                    // only called on a non-null service.
                    RadioService runningService = RadioConnection.service;
                    if (runningService != null) {
                        runningService.stop();
                    }
                }
            }

            DialogBuilder mb = ContextUtils.createDialogBuilder(act);
            // The builder's params are cast to DialogParams so the custom view and later the
            // dismiss listener can be set on them directly.
            DialogParams alert = (DialogParams) mb.params;
            View playerView = act
                    .getLayoutInflater()
                    .inflate(2131558469, (ViewGroup) null);
            alert.view = playerView;

            final TextView titleView = (TextView) playerView.findViewById(2131362361);
            final SeekBar seekBar = (SeekBar) playerView.findViewById(2131362408);
            MaterialButton playPauseBtn = (MaterialButton) playerView.findViewById(2131362348);
            final TextView timeElapsed = (TextView) playerView.findViewById(2131362455);
            final TextView timeTotal = (TextView) playerView.findViewById(2131362018);

            titleView.setText(rec.getName());

            // When the themed flag is set, text and button colours are resolved from theme
            // attributes; otherwise the layout's own colours stay.
            if (StreamConfig.isMenuThemed) {
                int textColour = ContextUtils.resolveColor(act, 2130968970, -1);
                titleView.setTextColor(textColour);
                timeElapsed.setTextColor(textColour);
                timeTotal.setTextColor(textColour);
                playPauseBtn.setBackgroundTintList(
                        ColorStateList.valueOf(ContextUtils.resolveColor(act, 2130968962, -1)));
                playPauseBtn.setIconTint(
                        ColorStateList.valueOf(ContextUtils.resolveColor(act, 2130968966, -16777216)));
            }

            // The prepared, play/pause and dismiss listeners all receive this same handler and the
            // same updater.
            final Handler progressHandler = new Handler();
            // The previous player is released before a new one is created, so only one MediaPlayer
            // per activity holds native resources.
            if (act.mediaPlayer != null) {
                act.mediaPlayer.release();
                act.mediaPlayer = null;
            }

            act.mediaPlayer = new MediaPlayer();

            try {
                act.mediaPlayer.setDataSource(rec.getPath());
                // prepareAsync returns at once; preparation finishes later, and that is when
                // PlayerPreparedListener is called.
                act.mediaPlayer.prepareAsync();
            } catch (Exception ex) {
                // If setDataSource or prepareAsync throws, a toast is shown and the player dialog
                // is never built.
                Toast.makeText(act, 2131952143, 0).show();
                return true;
            }

            final ProgressUpdater progressUpdater = new ProgressUpdater(act, timeElapsed, timeTotal, seekBar, progressHandler);

            act.mediaPlayer.setOnPreparedListener(
                    new PlayerPreparedListener(act, seekBar, playPauseBtn, progressHandler, progressUpdater));

            playPauseBtn.setOnClickListener(
                    new PlayPauseClickListener(act, playPauseBtn, progressHandler, progressUpdater));

            act.mediaPlayer.setOnCompletionListener(
                    new PlaybackCompletionListener(playPauseBtn, seekBar));

            seekBar.setOnSeekBarChangeListener(new SeekChangeListener(act, 1));

            // The dismiss listener gets the same handler and updater that drive progress while the
            // dialog is open.
            alert.onDismissListener = new PlayerDialogDismissListener(act, progressHandler, progressUpdater);

            mb.create().show();

        } else if (itemId == 2131361855) {
            // Delete — ask for confirmation first.
            DialogBuilder mb = ContextUtils.createDialogBuilder(act);
            mb.setTitle(2131952139);
            DialogParams params = (DialogParams) mb.params;
            params.message = params.context.getText(2131952137);
            mb.setPositiveButton(2131952140, new DeleteRecordingListener(act, rec));
            // Only the positive button carries the recording; the negative one gets a
            // DismissButtonListener that has no reference to it.
            mb.setNegativeButton(2131952138, new DismissButtonListener(1));
            mb.show();

        } else if (itemId == 2131361869) {
            // Rename — prompt for a new name.
            DialogBuilder renameBuilder = ContextUtils.createDialogBuilder(act);
            renameBuilder.setTitle(2131952155);

            View renameView = act
                    .getLayoutInflater()
                    .inflate(2131558470, (ViewGroup) null);
            DialogParams renameAlert = (DialogParams) renameBuilder.params;
            renameAlert.view = renameView;

            EditText nameInput = (EditText) renameView.findViewById(2131362365);

            if (StreamConfig.isMenuThemed) {
                nameInput.setTextColor(ContextUtils.resolveColor(act, 2130968970, -1));
                nameInput.setBackgroundTintList(
                        ColorStateList.valueOf(ContextUtils.resolveColor(act, 2130968962, -1)));
            }

            // Every ".mp3" occurrence is removed for editing, so "Morning.mp3" shows as "Morning";
            // RenameConfirmListener later reads this field.
            nameInput.setText(rec.getName().replace(".mp3", ""));
            // The whole name is selected so that typing replaces it.
            nameInput.selectAll();

            renameBuilder.setPositiveButton(2131952118, new RenameConfirmListener(act, nameInput, rec));
            renameBuilder.setNegativeButton(2131951674, new DismissButtonListener(0));

            renameBuilder.create().show();

            // Focus is requested after show(), once the field is in a window.
            nameInput.requestFocus();
            ((InputMethodManager) act.getSystemService("input_method"))
                    .showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT);
        }

        // true is returned for every id, including unmatched ones, so each click counts as
        // handled.
        return true;
    }
}
