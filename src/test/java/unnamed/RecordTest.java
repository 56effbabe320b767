/*
 * Drives the record button end to end against a stub stream. While idle, the button must refuse.
 * While playing, it must write a growing MP3 into the app's files directory, and it must stop
 * writing when pressed again. Statics are reset and the stub stream is switched online first,
 * because earlier tests in the same JVM may have changed them. The recordings helper lists files
 * by name pattern, so each check counts only recording files.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubhost.ServiceHost;
import stubserver.StubServer;

/** The record button copies the playing stream into files/Recording-*.mp3. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    /**
     * Returns the matching files in the app's files directory, filtered by prefix and suffix.
     */
    private static File[] recordings(MainActivity activity) {
        return activity.getFilesDir().listFiles((dir, name) -> name.startsWith("Recording-") && name.endsWith(".mp3"));
    }

    @Test
    public void recordsOnlyWhilePlayingAndKeepsTheFile() throws Exception {
        ShowsPageTest.resetStatics();
        StubServer.streamOffline = false;
        MainActivity activity = ServiceHost.startMain(null).get();
        View record = activity.findViewById(R.id.record);
        TextView label = (TextView) activity.findViewById(R.id.record_label);

        // Pressed before playback starts, the button only shows a toast and creates no file.
        record.performClick();
        assertEquals("Start playback first", ShadowToast.getTextOfLatestToast());
        assertEquals(0, recordings(activity).length);

        assertTrue(ServiceHost.runUntil(MainActivity::isPlaying, 20000));
        record.performClick();
        // Waits for exactly one non-empty recording, since the file can exist before its first
        // bytes are written.
        assertTrue(ServiceHost.runUntil(() -> recordings(activity).length == 1 && recordings(activity)[0].length() > 0, 10000));
        File file = recordings(activity)[0];
        long size = file.length();
        // After 2.5 more seconds of stream the file must be larger, so data keeps being appended
        // while recording.
        ServiceHost.runFor(2500);
        assertTrue(file.length() > size);
        byte[] head = new byte[2];
        try (InputStream in = new FileInputStream(file)) {
            assertEquals(2, in.read(head));
        }
        // The stream's MP3 frame header, with no metadata blocks mixed in.
        assertEquals(0xFFFB, (head[0] & 0xFF) << 8 | head[1] & 0xFF);
        // The label gains a second line with the elapsed time, here between 0:01 and 0:09.
        assertTrue(label.getText().toString(), label.getText().toString().matches("Record\nREC 0:0[1-9]"));

        record.performClick();
        assertEquals("Recording saved", ShadowToast.getTextOfLatestToast());
        // Waits for the writer thread to end, so the size checks below are not racing a last
        // write.
        assertTrue(ServiceHost.runUntil(() -> !activity.recorder.recordingThread.isAlive(), 10000));
        size = file.length();
        // A further 1.2 seconds with no growth shows nothing writes after stopping, while the file
        // itself is kept.
        ServiceHost.runFor(1200);
        assertEquals(size, file.length());
        assertTrue(file.isFile());
        assertEquals("Record", label.getText().toString());
        // Stops the service so playback does not carry into the next test.
        RadioConnection.service.stop();
    }
}
