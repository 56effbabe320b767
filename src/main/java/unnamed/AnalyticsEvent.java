/*
 * Holds an event time, a format and a decoder-reuse evaluation so that a ListenerSet can later
 * hand them to each of its listeners. The mode fixed at construction picks which of two static
 * DefaultAnalyticsCollector methods receives them.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Forwards a format/decoder-reuse event to an analytics listener through one of
 * two collector callbacks, chosen by {@code mode}.
 */
public final class AnalyticsEvent implements ListenerSet.Event {
    /**
     * Mode 0 selects W; every other value, not only 1, selects x.
     */
    public final int mode;
    public final Format format;
    public final DecoderReuseEvaluation reuseEvaluation;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEvent(final AnalyticsListener.EventTime eventTime,
                          final Format format,
                          final DecoderReuseEvaluation reuseEvaluation,
                          final int mode) {
        this.mode = mode;
        this.eventTime = eventTime;
        this.format = format;
        this.reuseEvaluation = reuseEvaluation;
    }

    @Override
    public void invoke(final Object listener) {
        // Each listener is cast to AnalyticsListener, so a ListenerSet holding any other listener
        // type would throw ClassCastException here.
        switch (mode) {
            case 0:
                DefaultAnalyticsCollector.W(eventTime, format, reuseEvaluation, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.x(eventTime, format, reuseEvaluation, (AnalyticsListener) listener);
        }
    }
}
