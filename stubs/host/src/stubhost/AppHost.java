/*
 * Start host (not part of the app): runs the app in Robolectric the way a device would start it.
 * It starts the stub server, launches the manifest's launcher activity, lets the main looper run,
 * follows the activity it starts, writes a PNG of each screen to target/screens/ and prints what
 * the screen says. Run by README's start command (Maven profile "start").
 */
package stubhost;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.MainActivity;
import com.app.classsicradio.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppHost {

    @Test
    public void start() throws Exception {
        StubServer.start();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        screen(splash.get(), "1-splash");
        ServiceHost.runFor(2500);
        Intent next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        System.out.println("Splash started: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        ActivityController<MainActivity> main = ServiceHost.startMain(next);
        MainActivity activity = main.get();
        ServiceHost.runUntil(() -> !text(activity, R.id.np_title).isEmpty(), 20000);
        ServiceHost.runFor(3000);
        screen(activity, "2-main");
        for (int id : new int[]{R.id.status, R.id.np_title, R.id.np_subtitle, R.id.frequency,
                R.id.weather_city, R.id.weather_temp, R.id.weather_desc}) {
            System.out.println(activity.getResources().getResourceEntryName(id) + ": " + text(activity, id));
        }
        main.pause().stop().destroy();
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    private static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 2340;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written: target/screens/" + name + ".png");
    }
}
