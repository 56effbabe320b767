/*
 * Carries a maximum sample age and a time source and hands both to helper functions. As a Media3
 * sample-eviction function it defers to SlidingWeightedAverageBandwidthStatistic.a with a Clock.
 * As an ob3, it passes a cf source and each sample to rn0.a.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

import yads.cf;
import yads.ef;
import yads.ob3;
import yads.rn0;

public final class MaxAgeSampleEviction implements
        SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, ob3 {
    public final long maxAgeMs;
    /**
     * Its type depends on the constructor used: a Clock suits shouldEvictSample and a cf suits
     * invoke, and the casts throw ClassCastException for the other pairing.
     */
    public final Object source;

    public MaxAgeSampleEviction(long maxAgeMs, Clock clock) {
        this.maxAgeMs = maxAgeMs;
        this.source = clock;
    }

    public MaxAgeSampleEviction(cf clock, long maxAgeMs) {
        this.source = clock;
        this.maxAgeMs = maxAgeMs;
    }

    @Override
    public void invoke(Object sample) {
        rn0.a((cf) this.source, this.maxAgeMs, (ef) sample);
    }

    @Override
    public boolean shouldEvictSample(Deque samples) {
        return SlidingWeightedAverageBandwidthStatistic.a(this.maxAgeMs, (Clock) this.source, samples);
    }
}
