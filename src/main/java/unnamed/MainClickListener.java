/*
 * Handles clicks for many views of MainActivity, with the id given at construction choosing the
 * action. The actions are: toggle playback, select a city, open the options popup, open the sleep
 * timer dialog, start or stop recording, count a hidden banner tap gesture, step the volume, or
 * open a license page. Every case reads the activity field and returns, so no case falls through.
 */
package unnamed;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.app.classsicradio.activities.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int id;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Starts at 1, so a banner tap more than 1500 ms after the previous one resets the count
        // to one in case 5.
        int clickCount = 1;
        switch (this.id) {
            case 0: {
                MainActivity activity = this.activity;
                // Ids 0 and 6 share this action, so two views can toggle playback.
                activity.togglePlayback();
                return;
            }
            case 1: {
                MainActivity activity = this.activity;
                // City indices by id: 1 selects 4, ids 7 to 10 select 0 to 3, and ids 13 and 14
                // also select 3.
                activity.selectCity(4);
                return;
            }
            case 2: {
                MainActivity activity = this.activity;
                // The flag picks the custom popup path. Otherwise a ContextMenuHolder opens with
                // Gravity.END.
                if (StreamConfig.isMenuThemed) {
                    // The holder is built here only for its menu builder. The activity fills that
                    // builder, and UiUtils shows it with the same MenuItemClickHandler used in the
                    // other branch.
                    PopupMenuModel menu = new ContextMenuHolder(activity, view, 0).menuBuilder;
                    activity.onCreateOptionsMenu(menu);
                    UiUtils.showPopupMenu(view, menu, new MenuItemClickHandler(activity));
                } else {
                    ContextMenuHolder popupMenu = new ContextMenuHolder(activity, view, Gravity.END);
                    activity.onCreateOptionsMenu(popupMenu.menuBuilder);
                    popupMenu.callback = new MenuItemClickHandler(activity);
                    MenuPopupController popupHelper = popupMenu.menuPopup;
                    // A popup already on screen is left as is. Otherwise it needs an anchor view,
                    // and without one the state check fails instead of showing it.
                    if (!popupHelper.isShowing()) {
                        if (popupHelper.anchorView != null) {
                            popupHelper.showPopup(0, 0, false, false);
                        } else {
                            Checks.illegalState("MenuPopupHelper cannot be used without an anchor");
                        }
                    }
                }
                return;
            }
            case 3: {
                MainActivity activity = this.activity;
                // Both the flag and a stored end time still in the future are required, so an
                // expired end time falls through to the setup dialog.
                if (activity.prefsHolder.isSleepTimerOn()
                        && activity.prefsHolder.data.getLong("sleepTime", 0L) > System.currentTimeMillis()) {
                    // A sleep timer is running: show the remaining time.
                    Object[] args = new Object[2];
                    // Milliseconds left until the stored end time, for example 125000.
                    long remaining = activity.prefsHolder.data.getLong("sleepTime", 0L)
                            - System.currentTimeMillis();
                    // A one-slot array lets listeners built before the timer share it. The timer
                    // goes into slot 0 only after the dialog exists, and the show and dismiss
                    // listeners receive the same array.
                    CountDownTimer[] timers = new CountDownTimer[1];
                    DialogBuilder builder = ContextUtils.createDialogBuilder(activity);
                    builder.setTitle(2131952250);
                    String format = activity.getString(2131952252);
                    // With 125000 ms left, this gives 125000 / 60000 = 2 minutes and the next line
                    // gives 125000 / 1000 % 60 = 5 seconds.
                    args[0] = remaining / 60000L;
                    args[1] = remaining / 1000L % 60L;
                    String message = String.format(format, args);
                    ((DialogParams) builder.params).message = message;
                    // The positive listener gets kind 1 and the timer array here, while the setup
                    // dialog below gives kind 0 and the seek bar.
                    builder.setPositiveButton(2131952240, new SleepTimerButtonListener(activity, timers, 1));
                    builder.setNegativeButton(2131952242, new TimerCancelListener(0, timers));
                    activity.sleepTimerDialog = builder.create();
                    timers[0] = new SleepCountDownTimer(activity, remaining);
                    activity.sleepTimerDialog.setOnShowListener(new TimerShowListener(timers));
                    activity.sleepTimerDialog.setOnDismissListener(new TimerDismissListener(0, timers));
                    activity.sleepTimerDialog.show();
                } else {
                    LinearLayout layout = new LinearLayout(activity);
                    layout.setOrientation(1);
                    // 20 density-independent units converted to pixels. At density 2.0 this gives
                    // 40 px at the sides and 20 px at the top.
                    int padding = (int) (activity.getResources().getDisplayMetrics().density * 20.0F);
                    layout.setPadding(padding, padding / 2, padding, 0);
                    SeekBar seekBar = new SeekBar(activity);
                    // The bar spans 0 to 120 and starts at 30, and the label is formatted with the
                    // same 30, so the two match before any drag.
                    seekBar.setMax(120);
                    seekBar.setProgress(30);
                    TextView label = new TextView(activity);
                    label.setText(activity.getString(2131952245, 30));
                    label.setPadding(padding, 0, 0, 0);
                    layout.addView(seekBar);
                    layout.addView(label);
                    seekBar.setOnSeekBarChangeListener(new SleepSeekBarListener(activity, label));
                    DialogBuilder builder = ContextUtils.createDialogBuilder(activity);
                    DialogParams params = (DialogParams) builder.params;
                    builder.setTitle(2131952237);
                    params.message = params.context.getText(2131952248);
                    params.view = layout;
                    builder.setPositiveButton(2131952247, new SleepTimerButtonListener(activity, seekBar, 0));
                    builder.setNegativeButton(2131951674, null);
                    builder.show();
                }
                return;
            }
            case 4: {
                MainActivity activity = this.activity;
                // Stopping clears the activity flag and the static start time even when the
                // recorder is null or idle, so the state resets in every case.
                if (activity.recording) {
                    AudioRecorder recorder = activity.recorder;
                    if (recorder != null && recorder.isRecording) {
                        activity.recorder.stop();
                    }

                    activity.recording = false;
                    MainActivity.recordStartTime = 0L;
                    Toast.makeText(activity, 2131952142, 0).show();
                } else {
                    // Recording starts only while something is playing. This early return also
                    // skips updateStatus.
                    if (!MainActivity.isPlaying()) {
                        Toast.makeText(activity, 2131952148, 0).show();
                        return;
                    }
                    AudioRecorder recorder = activity.recorder;
                    // With a null recorder nothing changes and no toast appears, but updateStatus
                    // below still runs.
                    if (recorder != null) {
                        if (recorder.isRecording) {
                            Log.w("Audio Recorder", "Recording is already in progress.");
                        } else {
                            try {
                                (recorder.recordingThread = new Thread(new TaskRunnable(8, recorder))).start();
                                recorder.isRecording = true;
                            } catch (Exception e) {
                                Log.e("Audio Recorder", "Error starting recording", e);
                            }
                        }
                        // The activity flag and start time are set even when the recorder was
                        // already running or failed to start.
                        activity.recording = true;
                        MainActivity.recordStartTime = System.currentTimeMillis();
                        Toast.makeText(activity, 2131952149, 0).show();
                    }
                }
                activity.updateStatus();
                return;
            }
            case 5: {
                MainActivity activity = this.activity;
                // Five quick taps hide the banner for five minutes.
                long now = System.currentTimeMillis();
                // A tap within 1500 ms of the last one extends the streak. For example, taps at 0,
                // 1000, 2000, 3000 and 4000 ms reach a count of 5.
                if (now - activity.lastBannerTap <= 1500L) {
                    clickCount = 1 + activity.bannerTapCount;
                }
                activity.bannerTapCount = clickCount;
                activity.lastBannerTap = now;
                if (clickCount >= 5) {
                    // Resetting the count means the next gesture again needs five fresh taps.
                    activity.bannerTapCount = 0;
                    // Stores now plus 300000 ms as the end of the hidden period.
                    activity.disableStore.prefs.edit()
                            .putLong("disabled_until", System.currentTimeMillis() + 300000L).apply();
                    Toast.makeText(activity, 2131951649, 0).show();
                    activity.setBannerVisible(false);
                    BannerLoader banner = activity.bannerLoader;
                    if (banner != null) {
                        try {
                            // Errors from destroy are ignored, so the loader reference is still
                            // cleared.
                            banner.destroy();
                        } catch (Exception e) {
                        }
                        activity.bannerLoader = null;
                    }
                    // The kind 2 refresh task is posted after the same 300000 ms stored as
                    // disabled_until.
                    activity.handler.postDelayed(new ActivityRefreshTask(activity, 2), 300000L);
                }
                return;
            }
            case 6: {
                MainActivity activity = this.activity;
                activity.togglePlayback();
                return;
            }
            case 7: {
                MainActivity activity = this.activity;
                activity.selectCity(0);
                return;
            }
            case 8: {
                MainActivity activity = this.activity;
                activity.selectCity(1);
                return;
            }
            case 9: {
                MainActivity activity = this.activity;
                activity.selectCity(2);
                return;
            }
            case 10: {
                MainActivity activity = this.activity;
                activity.selectCity(3);
                return;
            }
            case 11: {
                MainActivity activity = this.activity;
                // On AudioManager, stream 3 is STREAM_MUSIC, -1 lowers the volume by one step and
                // flags 0 show no system UI. updateVolume then reads back the new level.
                activity.audioManager.adjustStreamVolume(3, -1, 0);
                activity.updateVolume();
                return;
            }
            case 12: {
                MainActivity activity = this.activity;
                // The mirror of id 11: direction +1 raises the music stream by one step.
                activity.audioManager.adjustStreamVolume(3, 1, 0);
                activity.updateVolume();
                return;
            }
            case 13: {
                MainActivity activity = this.activity;
                activity.selectCity(3);
                return;
            }
            case 14: {
                MainActivity activity = this.activity;
                activity.selectCity(3);
                return;
            }
            default: {
                MainActivity activity = this.activity;
                // Any id outside 0 to 14 opens the fixed license page.
                AppUtils.openUrl(activity, "https://api.met.no/doc/License");
                return;
            }
        }
    }
}
