/*
 * Sets up process-wide state at launch: stores the application as a static context, then
 * initialises the equalizer controller.
 */
package com.app.classsicradio.application;

import android.app.Application;
import android.content.Context;

import unnamed.EqualizerController;

public class MyApplication extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        EqualizerController.init(this);
    }
}
