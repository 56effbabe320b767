/*
 * Work runs synchronously in run on the calling thread, except that task 2 moves task 3 onto a new
 * single-thread executor. The show refresh goes from StreamConfig.showsUrl through
 * ShowGrid.readStream and parseShowGrid. It saves missing logos, and shows.json when it differs,
 * under ShowGrid.getShowsDir, then publishes the list to ShowGrid.showGrid. State shared with
 * ShowGrid is bitmapCache, cleared under its own monitor, and currentPlayback, which is posted to
 * the main looper when anything on disk changed. The locale branch ends by setting
 * androidx.appcompat.app.d.h.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of several jobs picked by taskId: 0 syncs app locales, 1 calls d.p, 2 queues job 3 on a
 * background thread, 3 calls ProfileInstaller.writeProfile, and any other value refreshes the show list.
 */
public final class ContextTaskRunner implements Runnable {
    public final int taskId;
    public final Context context;

    public ContextTaskRunner(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. The
     * trailing separator stops a sibling such as /x/shows2/a from matching base /x/shows. An
     * IOException counts as outside, so that logo is skipped.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        if (taskId != 0) {
            if (taskId != 1) {
                if (taskId == 2) {
                    Context context = this.context;
                    // With zero core threads, a maximum of one and zero keep-alive, the pool
                    // starts one worker for this job and lets it end once the queue is empty; no
                    // reference to the executor is kept.
                    new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextTaskRunner(context, 3));
                    return;
                }
                if (taskId != 3) {
                    // Downloads the show list and any missing show images, then refreshes the cache when something changed.
                    ShowList showList;
                    boolean hasChanged;
                    String listJson;
                    String previous = null;
                    File file;
                    Context context = this.context;
                    // Breaking out of this label when shows.json is absent skips the read, so
                    // previous stays null and the new list is always written.
                    block28: {
                        try {
                            String showsUrl = StreamConfig.showsUrl;
                            HttpURLConnection httpURLConnection = (HttpURLConnection)new URL(showsUrl).openConnection();
                            httpURLConnection.setConnectTimeout(8000);
                            httpURLConnection.setReadTimeout(10000);
                            httpURLConnection.setRequestProperty("User-Agent", "RadioApp");
                            // A non-200 status throws into the outer catch, which returns with
                            // nothing written and ShowGrid.showGrid unchanged.
                            if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                                throw new IOException("HTTP " + httpURLConnection.getResponseCode());
                            }
                            listJson = ShowGrid.readStream(httpURLConnection.getInputStream());
                            showList = ShowGrid.parseShowGrid(listJson);
                            // A null parse result ends the task with nothing saved or published.
                            if (showList == null) {
                                return;
                            }
                            hasChanged = false;
                            ArrayList entries = showList.shows;
                            int size = entries.size();
                            for (int index = 0; index < size; index++) {
                                ArtworkInfo artworkInfo = (ArtworkInfo)entries.get(index);
                                if (artworkInfo.logo.isEmpty()) {
                                    continue;
                                }
                                File showsDir = ShowGrid.getShowsDir(context);
                                File imageFile = new File(showsDir, artworkInfo.logo);
                                // Logos whose names resolve outside the shows directory are
                                // skipped, and ones already on disk are never fetched again.
                                if (!isInsideDir(showsDir, imageFile)) continue;
                                if (imageFile.isFile()) continue;
                                String baseUrl;
                                if (showList.imageBaseUrl.isEmpty()) {
                                    baseUrl = StreamConfig.showsUrl;
                                    // 47 is '/', so a showsUrl of a/b/shows.json gives a/b/ as the
                                    // image base.
                                    baseUrl = baseUrl.substring(0, baseUrl.lastIndexOf(47) + 1);
                                } else {
                                    baseUrl = showList.imageBaseUrl;
                                }
                                String imageUrl = baseUrl + artworkInfo.logo;
                                byte[] imageBytes = null;
                                try {
                                    HttpURLConnection connection = (HttpURLConnection)new URL(imageUrl).openConnection();
                                    connection.setConnectTimeout(8000);
                                    connection.setReadTimeout(10000);
                                    connection.setRequestProperty("User-Agent", "RadioApp");
                                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                        try (InputStream inputStream = connection.getInputStream()) {
                                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                            byte[] buffer = new byte[8192];
                                            int count;
                                            while ((count = inputStream.read(buffer)) > 0) {
                                                outputStream.write(buffer, 0, count);
                                                // Breaking here leaves count positive, which the check
                                                // below uses to tell an oversized body from a complete
                                                // one.
                                                if (outputStream.size() <= 3000000) continue;
                                                break;
                                            }
                                            // images larger than 3,000,000 bytes are dropped
                                            if (count <= 0) {
                                                imageBytes = outputStream.toByteArray();
                                            }
                                        }
                                    }
                                }
                                catch (Exception exception) {
                                    // Any failure discards only this image, and the loop goes on
                                    // with the next entry.
                                    imageBytes = null;
                                }
                                // Bodies of 200 bytes or fewer, or ones BitmapFactory cannot
                                // decode, are not saved; the file stays absent, so a later run
                                // tries again.
                                if (imageBytes == null || imageBytes.length <= 200 || BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length) == null) continue;
                                // A write failure here escapes to the outer catch and abandons the
                                // whole refresh, though images saved earlier in the loop stay on
                                // disk.
                                try (FileOutputStream imageOut = new FileOutputStream(imageFile);){
                                    imageOut.write(imageBytes);
                                }
                                hasChanged = true;
                            }
                            file = new File(ShowGrid.getShowsDir(context), "shows.json");
                            if (!file.isFile()) break block28;
                        }
                        catch (Exception exception) {
                            // The string is discarded; the task just returns and leaves
                            // ShowGrid.showGrid as it was.
                            exception.toString();
                            return;
                        }
                        try {
                            FileInputStream fileInputStream = new FileInputStream(file);
                            try {
                                previous = ShowGrid.readStream(fileInputStream);
                            }
                            catch (Throwable throwable) {
                                try {
                                    fileInputStream.close();
                                }
                                catch (Throwable throwable2) {
                                    throwable.addSuppressed(throwable2);
                                }
                                throw throwable;
                            }
                            try {
                                fileInputStream.close();
                            }
                            catch (Exception exception) {
                            }
                        }
                        catch (Exception exception) {
                            // An unreadable old file counts as missing, so the new list is written
                            // over it.
                            previous = null;
                        }
                    }
                    try {
                        // A null previous never matches, so a first run or a failed read always
                        // writes the file and marks a change.
                        if (!listJson.equals(previous)) {
                            // If this write fails, the catch below skips the cache clear and the
                            // showGrid assignment.
                            try (FileOutputStream listOut = new FileOutputStream(file);){
                                listOut.write(listJson.getBytes("UTF-8"));
                            }
                            hasChanged = true;
                        }
                        HashMap bitmapCache = ShowGrid.bitmapCache;
                        synchronized (bitmapCache) {
                            if (hasChanged) {
                                // Holding the map's monitor while clearing keeps this in step with
                                // any code that synchronizes on the same map.
                                bitmapCache.clear();
                            }
                        }
                        // Assigned even when nothing changed, so the newly parsed list always
                        // replaces the old one in memory.
                        ShowGrid.showGrid = showList;
                        ActivityRefreshTask currentPlayback = ShowGrid.currentPlayback;
                        if (hasChanged && currentPlayback != null) {
                            // Posted to the main looper only when something changed and a
                            // currentPlayback is set.
                            new Handler(Looper.getMainLooper()).post(currentPlayback);
                        }
                    }
                    catch (Exception exception) {
                        exception.toString();
                    }
                    return;
                }
                // Task 3, reached directly or through the executor that task 2 starts.
                androidx.profileinstaller.ProfileInstaller.writeProfile(this.context);
                return;
            }
            androidx.appcompat.app.d.p(this.context);
            return;
        }
        // On API 33+ hands the stored app locales to the framework once, then marks the sync as done.
        Context context = this.context;
        int n3 = Build.VERSION.SDK_INT;
        if (n3 >= 33) {
            ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
            // Once the component is enabled below, later runs skip this block, so stored locales
            // are pushed at most once while it stays enabled.
            if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                AppLocales appLocales;
                if (n3 >= 33) {
                    Object localeManager = androidx.appcompat.app.d.b();
                    if (localeManager != null) {
                        LocaleList localeList = LocaleManagerCalls.getApplicationLocales(localeManager);
                        appLocales = new AppLocales(new LocaleListWrapper(localeList));
                    } else {
                        appLocales = AppLocales.EMPTY;
                    }
                } else {
                    appLocales = androidx.appcompat.app.d.e;
                    if (appLocales == null) {
                        appLocales = AppLocales.EMPTY;
                    }
                }
                // Stored locales are pushed only when the framework reports none, so an existing
                // per-app choice is kept.
                if (appLocales.impl.localeList.isEmpty()) {
                    String storedLocales = LocaleStorage.readLocales(context);
                    Object localeService = context.getSystemService("locale");
                    // Without the locale service nothing is pushed, yet the component is still
                    // enabled below, so no later run retries.
                    if (localeService != null) {
                        LocaleManagerCalls.setApplicationLocales(localeService, LocaleList.forLanguageTags(storedLocales));
                    }
                }
                // The flags value 1 is DONT_KILL_APP, so enabling the component does not stop the
                // running process.
                context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
            }
        }
        // Set whether or not the API 33 block ran.
        androidx.appcompat.app.d.h = true;
    }
}
