/*
 * Runs one of many unrelated jobs, chosen by kind and applied to target, which must be the type
 * that branch casts it to or a ClassCastException follows. The jobs include one frame of list
 * auto-scrolling that reposts itself until the scroll ends, a scrollbar fade-out, copying a live
 * stream into a recording file, rebuilding a toolbar menu, completing a linked task as canceled,
 * and expiring a stored app set ID. The TaskSource/TaskArgument constructor ignores its source and
 * always yields kind 18.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.WeakHashMap;

import yads.pv4;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(TaskSource source, TaskArgument argument) {
        this.kind = 18;
        this.target = argument;
    }

    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Declared outside the switch so that case 8 can still read it after its try block fails.
        String recordingPath = null;
        switch (this.kind) {
            case 0: {
                AutoScroller autoScroller = (AutoScroller) this.target;
                AutoScrollListView listView = autoScroller.view;
                ScrollRamp scrollRamp = autoScroller.scrollRamp;
                // Once animating is false, the job returns without reposting, which ends the
                // per-frame loop.
                if (autoScroller.animating) {
                    // A reset restarts the ramp from the current time, with no stop time set yet.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollRamp.startTime = currentAnimationTimeMillis;
                        scrollRamp.stopTime = -1L;
                        scrollRamp.lastTickTime = currentAnimationTimeMillis;
                        scrollRamp.stopValue = 0.5f;
                    }
                    long stopTime = scrollRamp.stopTime;
                    // Frames keep coming while no stop has been requested (stopTime <= 0), or
                    // while the ramp-down after the stop has not finished, and only while
                    // canScroll() allows it; otherwise animating is cleared below.
                    if ((stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= stopTime + scrollRamp.rampDownDuration) && autoScroller.canScroll()) {
                        // A pending cancel feeds one ACTION_CANCEL event (action 3) to the list,
                        // so any touch gesture in progress ends before the list is scrolled by
                        // code.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            listView.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // A lastTickTime of 0 means the ramp was never started, so no elapsed time
                        // can be measured.
                        if (scrollRamp.lastTickTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float value = scrollRamp.getValueAt(currentAnimationTimeMillis2);
                        long elapsed = currentAnimationTimeMillis2 - scrollRamp.lastTickTime;
                        scrollRamp.lastTickTime = currentAnimationTimeMillis2;
                        // The factor 4v - 4v² is 0 at ramp values 0 and 1 and peaks at 1 when v =
                        // 0.5. With 16 ms elapsed, v = 0.5 and velocity 2, the list moves 16 * 1 *
                        // 2 = 32 pixels; the int cast truncates fractions toward zero.
                        int delta = (int) (elapsed * ((value * 4.0f) + ((-4.0f) * value * value)) * scrollRamp.velocity);
                        autoScroller.listView.scrollListBy(delta);
                        WeakHashMap viewMap = ViewAnimatorMap.viewMap;
                        // Reposting this same runnable schedules the next frame; the loop stops at
                        // the checks above.
                        listView.postOnAnimation(this);
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            }
            case 1: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ((BehaviorHolder) this.target).behavior;
                int state = bottomSheetBehavior.getState();
                if (state == 2 && state != 0) {
                    bottomSheetBehavior.setState(0);
                }
                return;
            }
            case 2: {
                DialogHost dialogHost = (DialogHost) this.target;
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                return;
            }
            case 3: {
                AutoScrollListView listView = (AutoScrollListView) this.target;
                // The pending reference is cleared before the state refresh, marking that this
                // posted runnable has now run.
                listView.pendingStateRunnable = null;
                listView.drawableStateChanged();
                return;
            }
            case 4: {
                ScrollbarController scrollbarController = (ScrollbarController) this.target;
                ValueAnimator valueAnimator = scrollbarController.fadeAnimator;
                int animationState = scrollbarController.animationState;
                // State 1 cancels the current animation first, state 2 goes straight to the fade,
                // and any other state returns without touching the scrollbar.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                scrollbarController.animationState = 3;
                // Fading from the current animated value to 0 over 500 ms avoids a jump when an
                // earlier animation was cut short. The animated value must already be a Float.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            }
            case 5: {
                ComponentHolder componentHolder = (ComponentHolder) this.target;
                if (componentHolder.component != null) {
                    componentHolder.getOwner().getClass();
                }
                return;
            }
            case 6:
                ((UpdateController) this.target).refresh(true);
                return;
            case 7: {
                AnchoredPopup popup = (AnchoredPopup) this.target;
                View anchorView = popup.getAnchorView();
                // The popup is shown only while its anchor exists and is attached to a window,
                // which a non-null window token indicates.
                if (anchorView != null && anchorView.getWindowToken() != null) {
                    popup.show();
                }
                return;
            }
            case 8:
                // release() in the finally block runs after success, failure or a stopped
                // recording alike, before the broadcast decision below.
                try {
                    // The name is "Recording-" plus a local yyyyMMdd_HHmmss timestamp plus ".mp3",
                    // so recordings started in different seconds get distinct files.
                    String fileName = "Recording-" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".mp3";
                    File filesDir = ((AudioRecorder) this.target).context.getFilesDir();
                    if (!filesDir.exists() && !filesDir.mkdirs()) {
                        throw new Exception("Failed to create directory");
                    }
                    // The path is set before connecting, so the scan broadcast also fires when
                    // the connection or the copy fails later. Only a failure before this point
                    // logs "Recording failed".
                    recordingPath = new File(filesDir, fileName).getAbsolutePath();
                    URLConnection openConnection = new URL(StationUrls.streamUrl).openConnection();
                    openConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
                    openConnection.setRequestProperty("Accept", "*/*");
                    // Both the connect and each read give up after 5000 ms, so a stalled stream
                    // ends in the catch block instead of blocking this thread forever.
                    openConnection.setConnectTimeout(5000);
                    openConnection.setReadTimeout(5000);
                    ((AudioRecorder) this.target).inputStream = new BufferedInputStream(openConnection.getInputStream());
                    ((AudioRecorder) this.target).outputStream = new FileOutputStream(recordingPath);
                    byte[] buffer = new byte[8192];
                    // Copying goes in chunks of up to 8192 bytes until isRecording is cleared or
                    // the stream ends. A cleared flag is only seen after the current read returns.
                    while (((AudioRecorder) this.target).isRecording) {
                        int read = ((AudioRecorder) this.target).inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        ((AudioRecorder) this.target).outputStream.write(buffer, 0, read);
                    }
                } catch (Exception e) {
                    Log.e("Audio Recorder", "Error during recording", e);
                } finally {
                    ((AudioRecorder) this.target).release();
                }
                if (recordingPath != null) {
                    ((AudioRecorder) this.target).context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(recordingPath))));
                    return;
                } else {
                    Log.e("Audio Recorder", "Recording failed");
                    return;
                }
            case 9: {
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is requested while the field has focus.
                if (searchAutoComplete.hasFocus()) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                }
                return;
            }
            // State 0 is the idle scroll state, passed so the layout manager acts as if scrolling
            // has just stopped.
            case 10:
                ((StaggeredGridLayoutManager) this.target).onScrollStateChanged(0);
                return;
            case 11:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 12: {
                ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
                Window.Callback callback = menuHost.windowCallback;
                Menu menu = menuHost.getMenu();
                MenuBuilder menuModel;
                // Only a MenuBuilder can pause item-change dispatch; any other Menu is rebuilt
                // without pausing.
                if (menu instanceof MenuBuilder) {
                    menuModel = (MenuBuilder) menu;
                } else {
                    menuModel = null;
                }
                if (menuModel != null) {
                    menuModel.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If either callback declines, the menu is cleared again so the panel ends up
                    // empty rather than partly filled. The finally block resumes dispatch even
                    // when a callback throws.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuModel != null) {
                        menuModel.startDispatchingItemsChanged();
                    }
                }
                return;
            }
            case 13:
                ((StateUpdater) this.target).setState(0);
                return;
            case 14: {
                pv4 pagingView = (pv4) this.target;
                pagingView.setScrollState(0);
                pagingView.populate();
                return;
            }
            case 15:
                ((ConnectionManager) this.target).process();
                return;
            case 16: {
                ApiClient client = ((ConnectionManager) ((ConnectionCallbacks) this.target).manager).client;
                // The reason passed to disconnect is the client's runtime class name followed by "
                // disconnecting because it was signed out."
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 17:
                ((ClientConnector) this.target).callbacks.onResult(new ConnectionStatus(4));
                return;
            case 18:
                throw null;
            case 19:
                // Locks are taken in a fixed order: the outer link's lock first, then the task's
                // own lock. Checking and setting completed under the task lock makes a task finish
                // only once, so a repeated run returns early without dispatching.
                synchronized (((TaskLink) this.target).lock) {
                    // The task is reached two links down, through target.next.next.
                    CompletableTask task = (CompletableTask) ((TaskLink) ((TaskLink) this.target).next).next;
                    synchronized (task.lock) {
                        if (task.completed) {
                            return;
                        }
                        task.completed = true;
                        task.canceled = true;
                    }
                    // Callbacks are dispatched after the task lock is released, but while the
                    // outer lock is still held.
                    task.callbacks.dispatch(task);
                    return;
                }
            default: {
                Context context = (Context) ((AppSetIdStore) this.target).context;
                long lastUsedTime = AppSetIdStore.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
                long expiryTime;
                // A stored time of -1, which is also the default when no time is stored, means no
                // expiry, so nothing is removed.
                if (lastUsedTime != -1L) {
                    // Expiry is the last-used time plus a fixed offset, in the same millisecond
                    // unit that System.currentTimeMillis() is compared against.
                    expiryTime = lastUsedTime + 33696000000L;
                } else {
                    expiryTime = -1L;
                }
                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                    // The ID and its last-used time, which lives in the app_set_id_storage file,
                    // are removed with commit(), which writes synchronously and returns false on
                    // failure. Each removal is tried and logged separately, so one can fail while
                    // the other succeeds.
                    if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String valueOf = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID generated for App ".concat(valueOf) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String valueOf2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(valueOf2) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
        }
    }
}
