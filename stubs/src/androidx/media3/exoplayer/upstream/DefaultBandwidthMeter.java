// Stand-in for androidx.media3 DefaultBandwidthMeter: the R8-named network type callback
// BandwidthMeterListener calls. No bandwidth is estimated here, so it does nothing.
package androidx.media3.exoplayer.upstream;

public final class DefaultBandwidthMeter {

    public static void a(DefaultBandwidthMeter meter, int networkType) {
    }
}
