/*
 * Displays the splash layout with system-bar insets applied, then runs a task two seconds after
 * creation.
 */
package com.app.classsicradio.activities;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ActivityTask;
import unnamed.BaseActivity;
import unnamed.SystemBarInsets;
import unnamed.ViewCompatHelper;
import unnamed.WindowUtils;

public class SplashActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.prepareWindow(getWindow());
        setContentView(2131558430);
        ViewCompatHelper.setInsetsListener(findViewById(2131362143), new SystemBarInsets(27));
        // The no-argument `Handler` binds to the looper of the thread running `onCreate`, so the
        // task runs there after 2000 ms.
        new Handler().postDelayed(new ActivityTask(29, this), 2000L);
    }
}
