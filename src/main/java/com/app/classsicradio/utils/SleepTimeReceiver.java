package com.app.classsicradio.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.classsicradio.activities.MainActivity;

import unnamed.SleepPrefs;

/**
 * The sleep timer's alarm (runs on the main thread): stops playback and clears the saved timer.
 */
public final class SleepTimeReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        MainActivity.stopRadioService(context);
        new SleepPrefs(context).setSleepTimer(Boolean.FALSE, 0L, 0);
        // The sleep label of a live main screen resets at once.
        Object activity = MainActivity.activeInstance.get();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).updateStatus();
        }
    }
}
