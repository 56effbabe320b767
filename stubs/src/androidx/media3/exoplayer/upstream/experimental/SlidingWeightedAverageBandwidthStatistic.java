// Stand-in for androidx.media3 SlidingWeightedAverageBandwidthStatistic: its
// SampleEvictionFunction type and the R8-named max-age check. No samples are kept here, so none is evicted.
package androidx.media3.exoplayer.upstream.experimental;

import androidx.media3.common.util.Clock;

import java.util.Deque;

public final class SlidingWeightedAverageBandwidthStatistic {

    public interface SampleEvictionFunction {
        boolean shouldEvictSample(Deque samples);
    }

    public static boolean a(long maxAgeMs, Clock clock, Deque samples) {
        return false;
    }
}
