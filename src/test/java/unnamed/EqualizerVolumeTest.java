/*
 * Tests the main screen's equalizer, bass and volume controls against the static
 * EqualizerController model and the system music stream. Before each test the model is rebuilt
 * from the "equalizer" preferences as a new process would rebuild it. Settings made before
 * playback are checked on the effects created for the player's session, then read back after
 * another rebuild. Stored values are clamped and mapped onto a device's band frequencies in
 * millibels. Volume buttons, the bar and outside changes are kept in step in both directions.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.MainActivity;
import com.app.classsicradio.application.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubhost.ServiceHost;

@RunWith(RobolectricTestRunner.class)
public class EqualizerVolumeTest {

    /** What a new process has: the model as MyApplication.onCreate loads it from the prefs. */
    private static void freshProcess() {
        // These statics outlive a single test, so each is reset before init loads the stored
        // settings again.
        EqualizerController.releaseEffects();
        EqualizerController.prefs = null;
        EqualizerController.initState = 0;
        EqualizerController.bassSupported = true;
        EqualizerController.init((MyApplication) RuntimeEnvironment.getApplication());
    }

    @Before
    public void reset() {
        freshProcess();
    }

    private static SharedPreferences eqPrefs() {
        // The preferences file the controller reads and writes, checked here by key.
        return RuntimeEnvironment.getApplication().getSharedPreferences("equalizer", Context.MODE_PRIVATE);
    }

    @Test
    public void equalizerControlsChangeTheEffectsAndAreKept() throws Exception {
        MainActivity a = ServiceHost.startMain(new Intent()).get();
        // Before playback: no effects yet.
        a.eqSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.eq_status_pending), a.eqStatusView.getText().toString());
        // Preset 1 holds 7, 5, 1, 0 and 0 dB; band 1 shows its 5.
        a.eqPresetViews[1].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.eqPresetViews[1].isSelected());
        assertEquals("+5", a.bandGainLabels[1].getText().toString());
        EqualizerSlider slider = a.bandSliders[0];
        slider.layout(0, 0, 60, 400);
        long t = SystemClock.uptimeMillis();
        // A touch at y = 0, the top of a 400-pixel slider, sets band 0 to the maximum of +12 dB
        // and deselects the preset.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+12", a.bandGainLabels[0].getText().toString());
        assertFalse(a.eqPresetViews[1].isSelected());
        // A bass value of 40 shows as 40%.
        a.bassSeekBar.setProgress(40);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("40%", a.bassValueView.getText().toString());

        // Playback creates the effects on the player's session with these settings.
        assertTrue(ServiceHost.runUntil(() -> MainActivity.isPlaying() && EqualizerController.bassBoost != null, 20000));
        // The extra 200 ms lets the stored settings reach the new effects.
        ServiceHost.runFor(200);
        int session = RadioConnection.service.player.getAudioSessionId();
        // The effects are attached to the player's own audio session.
        assertEquals(session, EqualizerController.sessionId);
        assertTrue(EqualizerController.equalizer.getEnabled());
        assertTrue(EqualizerController.bassBoost.getEnabled());
        // Robolectric's BassBoost has no strength control: the status says so and the bar is off.
        assertEquals(a.getString(R.string.eq_no_bass_boost), a.eqStatusView.getText().toString());
        assertFalse(a.bassSeekBar.isEnabled());
        // Switching off turns the effects off.
        a.eqSwitch.performClick();
        assertFalse(EqualizerController.equalizer.getEnabled());
        // Switched back on, so the stored flag ends up true.
        a.eqSwitch.performClick();

        SharedPreferences prefs = eqPrefs();
        assertTrue(prefs.getBoolean("enabled", false));
        // -1 marks custom levels after a manual band change.
        assertEquals(-1, prefs.getInt("preset", 0));
        assertEquals(40, prefs.getInt("bass", 0));
        // Levels are kept as comma-separated values with two decimals: band 0 at 12 from the
        // touch, the rest from preset 1.
        assertEquals("12.00,5.00,1.00,0.00,0.00", prefs.getString("levels", ""));
        a.finish();
        freshProcess();
        // A new screen after the rebuild shows every saved value, and with preset -1 neither
        // preset view is selected.
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(b.eqSwitch.isChecked());
        assertEquals("+12", b.bandGainLabels[0].getText().toString());
        assertEquals("+1", b.bandGainLabels[2].getText().toString());
        assertEquals("40%", b.bassValueView.getText().toString());
        assertFalse(b.eqPresetViews[0].isSelected() || b.eqPresetViews[1].isSelected());
    }

    @Test
    public void storedLevelsAreMappedOntoTheDeviceBands() {
        SharedPreferences.Editor prefs = eqPrefs().edit();
        // An out-of-range preset 9 falls back to 0, and a bass of 250 is clamped to 100.
        prefs.putInt("preset", 9).putInt("bass", 250).commit();
        EqualizerController.loadSettings();
        assertEquals(0, EqualizerController.preset);
        assertEquals(100, EqualizerController.bassStrength);
        // Each level is clamped to ±12 dB, and an unparsable entry becomes 0: 20, x and -30 load
        // as 12, 0 and -12.
        prefs.putInt("preset", -1).putString("levels", "20,x,1.5,-3,-30").commit();
        EqualizerController.loadSettings();
        assertArrayEquals(new float[]{12f, 0f, 1.5f, -3f, -12f}, EqualizerController.bandLevels, 0f);

        // A device whose five bands sit at 30 Hz, 120 Hz, 910 Hz, 5 kHz and 20 kHz, range +-6 dB.
        EqualizerController.createEffects(77);
        Equalizer eq = EqualizerController.equalizer;
        // Equalizer levels are in millibels and centre frequencies in millihertz, so 30000 is 30
        // Hz and -600 to 600 is ±6 dB.
        eq.setParameter(new int[]{Equalizer.PARAM_LEVEL_RANGE}, new short[]{-600, 600});
        int[] centres = {30000, 120000, 910000, 5000000, 20000000};
        for (int band = 0; band < 5; band++) {
            eq.setParameter(new int[]{Equalizer.PARAM_CENTER_FREQ, band}, new int[]{centres[band]});
        }
        // Preset 1's levels with the last band changed to -2 dB.
        System.arraycopy(EqualizerController.presetLevels[1], 0, EqualizerController.bandLevels, 0, 5);
        EqualizerController.bandLevels[4] = -2f;
        EqualizerController.enabled = true;
        EqualizerController.applyEffects();
        // 30 Hz takes the first level (7 dB, clamped to 6); 120 Hz lies between 7 and 5 dB on a
        // log scale; 5 kHz between 0 and -2; 20 kHz takes the last.
        short[] expected = {600, 597, 100, -48, -200};
        // The expected values in millibels: 600 is 6 dB, 100 is 1 dB at 910 Hz, and -200 is -2 dB.
        for (short band = 0; band < 5; band++) {
            assertEquals(expected[band], eq.getBandLevel(band));
        }
        assertTrue(eq.getEnabled());
    }

    @Test
    public void volumeBarButtonsAndOutsideChangesStayInStep() throws Exception {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        int start = 7;
        // The stream starts at 7.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, start, 0);
        // A touch-screen user: in touch mode no tab strip holds the focus and eats the key.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity a = ServiceHost.startMain(new Intent()).get();
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), a.volumeSeekBar.getMax());
        assertEquals(start, a.volumeSeekBar.getProgress());
        // The minimum button lowers the volume by one step (7 to 6), and the bar follows.
        a.findViewById(R.id.volume_min).performClick();
        assertEquals(start - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(start - 1, a.volumeSeekBar.getProgress());
        a.findViewById(R.id.volume_max).performClick();
        // Each click of the maximum button raises the volume by one step: 6, 7, then 8.
        a.findViewById(R.id.volume_max).performClick();
        assertEquals(start + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(start + 1, a.volumeSeekBar.getProgress());
        // A drag (here the bar's own key handling, which reports it as the user's) sets the volume.
        a.volumeSeekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // One key step on the bar raises the volume to 9.
        assertEquals(start + 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Changed elsewhere: the system writes its volume setting and the bar follows.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        // The content observer sees the settings change, and after 100 ms the bar reads the
        // stream's 2.
        a.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
        ServiceHost.runFor(100);
        assertEquals(2, a.volumeSeekBar.getProgress());
        // A hardware key changes the music stream; the bar resyncs shortly after.
        assertEquals(AudioManager.STREAM_MUSIC, a.getVolumeControlStream());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // The shadow's key handling leaves the stream alone, so the test sets 3 itself, and the
        // resync after 150 ms shows it on the bar.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        ServiceHost.runFor(150);
        assertEquals(3, a.volumeSeekBar.getProgress());
    }
}
