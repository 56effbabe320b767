/*
 * Checks that the splash screen shows its layout and then, on a timer of about two seconds, starts
 * MainActivity and finishes itself. The main looper is advanced in two steps around that mark.
 */
package com.app.classsicradio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.classsicradio.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashShowsThenStartsMainAfterTwoSeconds() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertNotNull(splash.findViewById(R.id.main));
        // At 1900 ms nothing has started yet.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // A further 200 ms brings the clock to 2100 ms, past the two-second mark, so MainActivity
        // is started and the splash finishes.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
