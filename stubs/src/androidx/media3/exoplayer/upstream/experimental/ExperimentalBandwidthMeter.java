// Stand-in for androidx.media3 ExperimentalBandwidthMeter: the R8-named network type
// callback BandwidthMeterListener calls. No bandwidth is estimated here, so it does nothing.
package androidx.media3.exoplayer.upstream.experimental;

public final class ExperimentalBandwidthMeter {

    public static void a(ExperimentalBandwidthMeter meter, int networkType) {
    }
}
