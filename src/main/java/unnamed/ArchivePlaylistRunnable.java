package unnamed;

import com.app.classsicradio.services.RadioService;

import java.util.ArrayList;

/**
 * Main-thread end of ArtworkTask mode 1. A playlist for the current request starts archive
 * playback: the recording is the first track's audio, which begins at that track's time, and
 * RadioServiceTask's chapter loop follows the position from there. An empty list or a stale
 * request changes nothing.
 */
public final class ArchivePlaylistRunnable implements Runnable {
    public final RadioService service;
    public final ArrayList tracks;
    public final String title;
    public final String stationName;
    public final int requestId;

    public ArchivePlaylistRunnable(RadioService service, ArrayList tracks, String title, String stationName, int requestId) {
        this.service = service;
        this.tracks = tracks;
        this.title = title;
        this.stationName = stationName;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        RadioService svc = service;
        if (requestId != svc.playRequestId || !svc.playRequested || tracks.isEmpty()) {
            return;
        }
        ArchiveTrack first = (ArchiveTrack) tracks.get(0);
        svc.archiveTracks = tracks;
        svc.archiveIndex = -1;
        svc.archiveStartSec = first.startSecond();
        svc.archiveMode = true;
        svc.showText = title != null ? title : stationName;
        svc.startPlayer(first.url);
        svc.archiveHandler.removeCallbacksAndMessages(null);
        svc.archiveHandler.post(new RadioServiceTask(svc, 2));
    }
}
