package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;

/**
 * Copies the live stream into files/Recording-*.mp3 on recordingThread (TaskRunnable kind 8)
 * while isRecording is set.
 */
public final class AudioRecorder {
    public final Context context;
    public volatile boolean isRecording;
    public Thread recordingThread;
    public BufferedInputStream inputStream;
    public FileOutputStream outputStream;

    public AudioRecorder(Context context) {
        this.context = context;
    }

    /**
     * Clears the flag; the copy loop ends after its current read and releases the streams.
     */
    public final void stop() {
        isRecording = false;
    }

    public final synchronized void release() {
        isRecording = false;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Exception e) {
            Log.e("Audio Recorder", "Error closing streams", e);
        }
        inputStream = null;
        outputStream = null;
    }
}
