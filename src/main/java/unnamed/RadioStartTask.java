/*
 * Runs a deferred playback start on RadioService, but only while the request it was built for is
 * still current.
 */
package unnamed;

import com.app.classsicradio.services.RadioService;

/**
 * Starts playback on the service, unless a newer request has replaced this one
 * or playback is no longer wanted.
 */
public final class RadioStartTask implements Runnable {
    public final RadioService service;
    public final int token;
    public final boolean playRequested;
    public final String streamUrl;

    public RadioStartTask(final RadioService service, final int token,
                          final boolean playRequested, final String streamUrl) {
        this.service = service;
        this.token = token;
        this.playRequested = playRequested;
        this.streamUrl = streamUrl;
    }

    @Override
    public void run() {
        final RadioService svc = service;
        // Returns without acting when requestGeneration differs from the token captured at
        // construction, when the service's own playRequested is false, or when the static running
        // flag is false.
        if (token != svc.requestGeneration || !svc.playRequested || !RadioService.running) {
            return;
        }
        // A false flag on this task means fallback streams are tried instead of streamUrl, and the
        // no-internet state is shown only when that call returns false.
        if (!playRequested) {
            if (!svc.tryFallbackStreams()) {
                svc.showNoInternetState();
                return;
            }
        } else {
            svc.startPlayer(streamUrl);
        }
    }
}
