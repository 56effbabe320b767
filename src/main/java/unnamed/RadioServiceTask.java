/*
 * A Runnable that runs one of three periodic jobs on a RadioService, chosen by taskType, and then
 * reposts itself on one of the service's handlers. Type 0 refreshes the current show description
 * every minute. Type 1 polls now-playing metadata and may start station resolution, repeating at
 * RadioService.pollIntervalMs while progressPosted is set. Any other type finds which archive
 * track covers the playback position and refreshes title, artist, session, notification and
 * artwork each second while archiveMode holds.
 */
package unnamed;

import android.os.SystemClock;

import com.app.classsicradio.services.RadioService;

public final class RadioServiceTask implements Runnable {
    public final RadioService service;
    public final int taskType;
    public RadioServiceTask(RadioService service, int taskType) {
        this.taskType = taskType;
        this.service = service;
    }
    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                {
                try {
                    RadioService svc = service;
                    // The description stays empty when the grid is not loaded or no show is active
                    // at the current time.
                    String showDesc = "";
                    if (ShowGrid.isLoaded()) {
                        ArtworkInfo active = ShowGrid.findActiveShow(ShowGrid.getShowGrid(svc), System.currentTimeMillis());
                        if (active != null) showDesc = active.text;
                    }
                    // The first run only records the text. Later runs refresh the notification and
                    // media session only when the text changed, the status is playing and no
                    // artwork is set.
                    if (svc.showText == null) {
                        svc.showText = showDesc;
                    } else if (!showDesc.equals(svc.showText)) {
                        svc.showText = showDesc;
                        if ("PlaybackStatus_PLAYING".equals(svc.status)) {
                            if (svc.artwork == null) {
                                svc.notificationController.refresh();
                                svc.updateMediaSession(null);
                            }
                        }
                    }
                } catch (Exception ignored) {}
                // Reposted outside the try, so the one-minute cycle continues even when the lookup
                // throws.
                RadioService svc = service;
                svc.mainHandler.postDelayed(this, 60000L);
                break;
                }
            case 1:
                RadioService svc2 = service;
                java.util.concurrent.Executor executor = svc2.singleExecutor;
                // When progressPosted is false, nothing runs and the task is not reposted, which
                // ends this polling loop until something posts it again.
                if (svc2.progressPosted) {
                    try {
                        if (svc2.metadataPolling) {
                            // The compare-and-set queues at most one DispatchRunnable until
                            // pollQueued is reset.
                            if (svc2.pollQueued.compareAndSet(false, true)) {
                                executor.execute(new DispatchRunnable(24, this));
                            }
                        }
                        if (svc2.liveMode || StreamConfig.isTestMode) {
                            if (svc2.metadataPolling) {
                                long now = android.os.SystemClock.elapsedRealtime();
                                // waiting is true when lastPosition is set and under 720000 ms (12
                                // minutes) have passed since it; resolution is skipped during that
                                // window.
                                boolean waiting = svc2.lastPosition > 0L && SystemClock.elapsedRealtime() - svc2.lastPosition < 720000L;
                                if (!waiting) {
                                    // Resolution needs 20 s since archiveBase and 15 s since the
                                    // last attempt. lastResolveAttempt is stamped before resolving,
                                    // which throttles retries.
                                    if (now - svc2.archiveBase >= 20000L) {
                                        if (now - svc2.lastResolveAttempt >= 15000L) {
                                            svc2.lastResolveAttempt = now;
                                            // Without background resolution, enterStationMode runs
                                            // on this handler's thread. Otherwise the resolving
                                            // flag admits at most one DelayedTask on the executor
                                            // until the flag is cleared.
                                            if (!AppState.resolveInBackground) {
                                                svc2.enterStationMode();
                                            } else if (svc2.resolving.compareAndSet(false, true)) {
                                                executor.execute(new DelayedTask(svc2, 3));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception exception) {
                        // Errors are logged and the task still reposts below, so a failing poll
                        // does not end the loop.
                        android.util.Log.e("RadioService", "now playing poll failed", exception);
                    }
                    svc2.callbackHandler.postDelayed(this, RadioService.pollIntervalMs);
                }
                break;
            default:
                // While archiveMode is true, both paths below repost after one second; when it is
                // false, the task is not reposted.
                if (service.archiveMode) {
                    RadioService svc = service;
                    if (svc.player != null && !svc.archiveTracks.isEmpty()) {
                        // Position in whole seconds of the archive: a player position of 125400 ms
                        // with archiveStartSec 3600 gives 125 + 3600 = 3725.
                        int currentSec = (int) (svc.player.getCurrentPosition() / 1000L) + svc.archiveStartSec;
                        // Track i covers from its start up to, but not including, the next track's
                        // start, and the last track has no upper bound. With starts 0, 3000 and
                        // 3700, second 3725 falls in index 2; when no span matches, nothing
                        // changes.
                        for (int i = 0; i < svc.archiveTracks.size(); i++) {
                            ArchiveTrack track = (ArchiveTrack) svc.archiveTracks.get(i);
                            int nextSec;
                            if (i + 1 < svc.archiveTracks.size()) {
                                nextSec = ((ArchiveTrack) svc.archiveTracks.get(i + 1)).startSecond();
                            } else {
                                nextSec = Integer.MAX_VALUE;
                            }
                            if (currentSec >= track.startSecond() && currentSec < nextSec) {
                                // Updates run only when the covering track changes, so repeated
                                // ticks within one track do nothing.
                                if (i != svc.archiveIndex) {
                                    svc.archiveIndex = i;
                                    svc.rawTitle = track.title;
                                    svc.artwork = null;
                                    svc.bitrateText = "";
                                    String raw = svc.rawTitle != null ? svc.rawTitle.trim() : "";
                                    String clean = RadioService.stripParentheses(raw);
                                    String[] parts = TitleParser.split(clean);
                                    // When TitleParser yields an empty title part, the whole
                                    // cleaned string becomes both title and artist.
                                    if (!parts[0].isEmpty()) {
                                        svc.title = parts[0];
                                        svc.artist = parts[1];
                                    } else {
                                        svc.title = clean;
                                        svc.artist = clean;
                                    }
                                    // Joins title and artist with a pipe, for example Song|Artist.
                                    svc.currentKey = svc.title + "|" + svc.artist;
                                    svc.updateMediaSession(null);
                                    svc.updatePlaybackState();
                                    svc.updateArchiveNotification();
                                    String t = svc.title != null ? svc.title : "";
                                    String a = svc.artist != null ? svc.artist : "";
                                    svc.fetchAlbumArt(t, a);
                                }
                                break;
                            }
                        }
                        svc.archiveHandler.postDelayed(this, 1000L);
                        break;
                    }
                    svc.archiveHandler.postDelayed(this, 1000L);
                }
                break;
        }
    }
}
