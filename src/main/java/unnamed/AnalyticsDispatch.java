/*
 * Turns a stored event time and a numeric selector into a ListenerSet event. Each invoke call
 * hands the listener and the event time to one of six static DefaultAnalyticsCollector helpers,
 * chosen by the selector.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Forwards an analytics event, selected by {@code eventFlag}, to a listener.
 */
public final class AnalyticsDispatch implements ListenerSet.Event<AnalyticsListener> {

    public final int eventFlag;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsDispatch(AnalyticsListener.EventTime eventTime, int eventFlag) {
        this.eventFlag = eventFlag;
        this.eventTime = eventTime;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        // Selectors 0 to 4 each pick their own helper. Any other value, negative or above 4, falls
        // to the default branch, so an unknown flag still calls Y instead of being ignored.
        switch (eventFlag) {
            case 0:
                DefaultAnalyticsCollector.c0(eventTime, listener);
                break;
            case 1:
                DefaultAnalyticsCollector.m(eventTime, listener);
                break;
            case 2:
                DefaultAnalyticsCollector.j0(eventTime, listener);
                break;
            case 3:
                DefaultAnalyticsCollector.b(eventTime, listener);
                break;
            case 4:
                DefaultAnalyticsCollector.u(eventTime, listener);
                break;
            default:
                DefaultAnalyticsCollector.Y(eventTime, listener);
                break;
        }
    }
}
