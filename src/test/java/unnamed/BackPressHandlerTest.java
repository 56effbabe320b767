/*
 * Checks the main screen's back handling with the radio service unbindable. Back from another page
 * returns to the first page, and back on the first page moves the task behind other apps rather
 * than finishing the activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.MainActivity;
import com.app.classsicradio.services.RadioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BackPressHandlerTest {

    /**
     * Sends a full key down and up pair, then idles so the back handling and page change have run.
     */
    private static void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backReturnsToThePlayerPageThenSendsTheAppBehind() {
        // Touch mode keeps a focused view from taking the back key first.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        // Clears the shared statics left by other tests, so the screen starts with no bound
        // service, history or title.
        RadioConnection.service = null;
        RadioConnection.getInstance().bound = false;
        NowPlayingStore.history.clear();
        NowPlayingStore.title = "";
        ShowGrid.showGrid = null;
        ShowGrid.loadedAt = System.currentTimeMillis();
        Application app = RuntimeEnvironment.getApplication();
        // Binding to RadioService fails, so the screen runs without a service.
        Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, RadioService.class));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = (ViewPager2) activity.findViewById(R.id.pager);

        activity.findViewById(R.id.tab_schedule).performClick();
        ShadowLooper.idleMainLooper();
        // The schedule tab maps to page 3 through pageAt.
        assertEquals(3, activity.pageAt(pager.getCurrentItem()));
        pressBack(activity);
        // The first back returns to page 0, where the mini player is hidden, and does not leave
        // the app.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.mini).getVisibility());
        assertFalse(Shadows.shadowOf(activity).isTaskMovedToBack());

        pressBack(activity);
        // A second back on page 0 moves the task behind other apps, and the activity is not
        // finished.
        assertTrue(Shadows.shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }
}
