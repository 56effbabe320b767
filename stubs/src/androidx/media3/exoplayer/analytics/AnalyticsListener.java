// Stand-in for androidx.media3 AnalyticsListener: only its EventTime type.
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener {

    final class EventTime {
    }
}
