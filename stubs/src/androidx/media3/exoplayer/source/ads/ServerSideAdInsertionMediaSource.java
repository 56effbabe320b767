// Stand-in for androidx.media3 ServerSideAdInsertionMediaSource: the R8-named
// ad-state update SwitchRunnable calls. No ads are inserted, so it does nothing.
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;

import unnamed.AdStateMap;

public final class ServerSideAdInsertionMediaSource {

    public static void a(ServerSideAdInsertionMediaSource source, AdStateMap adStates, Timeline timeline) {
    }
}
