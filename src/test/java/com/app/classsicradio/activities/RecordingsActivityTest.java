/*
 * Drives the recordings screen under Robolectric. Recordings are written into the app's files
 * directory with a fake media duration, the screen is opened from the main screen's menu, and each
 * row's popup menu is used to play, share, rename and delete. Static helpers read the list's rows
 * by the name they show, open a row's menu and press dialog buttons. Each helper idles the main
 * looper after its step, so posted UI work has run before the asserts. A second test covers the
 * empty case, where a dialog explains the screen and closes it.
 */
package com.app.classsicradio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.classsicradio.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import stubhost.ServiceHost;
import stubserver.StubServer;
import unnamed.RadioConnection;
import unnamed.ShowsPageTest;

/** The recordings screen opened from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class RecordingsActivityTest {

    /**
     * Writes a four-byte file under the given name and registers its path with the shadow media
     * player as a 5000 ms item with no preparation delay, so the screen's player can prepare it
     * and play it in simulated time.
     */
    private static File recording(Activity activity, String name) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xFB, 0x10, 0x20});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        return file;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's rows by the name they show. */
    private static Map<String, View> rows(RecordingsActivity screen) {
        // Idling first lets a refresh posted by the last action, such as a rename or delete, reach
        // the list before it is read.
        idle();
        ViewGroup list = (ViewGroup) screen.findViewById(R.id.recordings_list);
        // Without a measure and layout pass the list has no child rows to read.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        // Keyed by shown name, so two rows showing the same name would collapse into one entry.
        Map<String, View> rows = new TreeMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.put(((TextView) list.getChildAt(i).findViewById(R.id.recording_name)).getText().toString(), list.getChildAt(i));
        }
        return rows;
    }

    /** Opens the row's popup menu from its icon and picks the item. */
    private static AlertDialog pick(RecordingsActivity screen, String name, int item) {
        rows(screen).get(name).findViewById(R.id.recording_icon).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        idle();
        // This is the latest dialog shown by any step; callers ignore it for actions that open
        // none.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The click is followed by an idle so the button's posted work, such as refreshing the list,
     * finishes before the caller asserts.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void listsPlaysSharesRenamesAndDeletesRecordings() throws Exception {
        ShowsPageTest.resetStatics();
        StubServer.streamOffline = false;
        MainActivity main = ServiceHost.startMain(null).get();
        // Waits up to 20000 ms for radio playback, so a later assert can show that playing a
        // recording stops it.
        assertTrue(ServiceHost.runUntil(MainActivity::isPlaying, 20000));
        File first = recording(main, "Recording-1.mp3");
        File second = recording(main, "Recording-2.mp3");

        // The menu click only records the started Intent; the test builds the recordings screen
        // from that Intent itself.
        Shadows.shadowOf(main).clickMenuItem(R.id.action_recordings);
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        RecordingsActivity screen = Robolectric.buildActivity(RecordingsActivity.class, open).setup().get();
        // With recordings present, no empty-list dialog appears.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(Set.of("Recording-1.mp3", "Recording-2.mp3"), rows(screen).keySet());

        AlertDialog player = pick(screen, "Recording-1.mp3", R.id.action_play);
        assertTrue(player.isShowing());
        // Starting a recording leaves the radio service not playing.
        assertFalse(RadioConnection.service.isPlaying());
        assertEquals(DataSource.toDataSource(first.getAbsolutePath()), Shadows.shadowOf(screen.mediaPlayer).getDataSource());
        SeekBar bar = player.findViewById(R.id.seek_bar);
        TextView elapsed = player.findViewById(R.id.time_elapsed);
        // Two seconds of simulated playback show as 00:02.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:02", elapsed.getText().toString());
        // Played to its end: the bar and the elapsed time go back to the start.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Four more seconds bring playback to 6 s, past the 5000 ms registered in recording, so
        // completion has fired and reset the bar.
        assertEquals(0, bar.getProgress());
        assertEquals("00:00", elapsed.getText().toString());
        player.dismiss();

        pick(screen, "Recording-2.mp3", R.id.action_share);
        // Share starts a chooser whose EXTRA_INTENT carries the ACTION_SEND Intent with the file.
        Intent chooser = Shadows.shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is offered by name through the app's file provider authority under a recordings
        // path.
        assertEquals("content://com.app.classsicradio.fileprovider/recordings/Recording-2.mp3", stream.toString());

        AlertDialog rename = pick(screen, "Recording-2.mp3", R.id.action_rename);
        EditText input = rename.findViewById(R.id.rename_input);
        // The field shows the name without its .mp3 extension.
        assertEquals("Recording-2", input.getText().toString());
        input.setText("Concert");
        // Confirming renames the file on disk and adds the extension back, so Concert becomes
        // Concert.mp3 and the old file is gone.
        press(rename, DialogInterface.BUTTON_POSITIVE);
        assertFalse(second.exists());
        assertTrue(new File(main.getFilesDir(), "Concert.mp3").isFile());
        assertEquals(Set.of("Recording-1.mp3", "Concert.mp3"), rows(screen).keySet());

        AlertDialog delete = pick(screen, "Recording-1.mp3", R.id.action_delete);
        // Picking delete only asks for confirmation; the file stays until the positive button is
        // pressed.
        assertTrue(first.exists());
        press(delete, DialogInterface.BUTTON_POSITIVE);
        assertFalse(first.exists());
        assertEquals(Set.of("Concert.mp3"), rows(screen).keySet());

        // The action bar's home item finishes the screen.
        Shadows.shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noRecordingsShowsDialogThatClosesAndBackLeaves() throws Exception {
        // A folder with files but no .mp3 counts as empty.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt").toPath(), new byte[1]);
        // Built with no Intent, the screen finds no .mp3 file and shows its explaining dialog at
        // once.
        RecordingsActivity empty = Robolectric.buildActivity(RecordingsActivity.class).setup().get();
        AlertDialog none = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Recordings you make on the main screen appear here.",
                ((TextView) none.findViewById(android.R.id.message)).getText().toString());
        // The dialog's positive button finishes the screen rather than just closing the dialog.
        press(none, DialogInterface.BUTTON_POSITIVE);
        assertTrue(empty.isFinishing());

        // The empty screen's files directory is the application's, so a screen built afterwards
        // lists Kept.mp3.
        recording(empty, "Kept.mp3");
        RecordingsActivity screen = Robolectric.buildActivity(RecordingsActivity.class).setup().get();
        assertEquals(Set.of("Kept.mp3"), rows(screen).keySet());
        // Back finishes the screen.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
