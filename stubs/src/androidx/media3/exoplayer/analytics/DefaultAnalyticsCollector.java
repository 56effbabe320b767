// Stand-in for androidx.media3 DefaultAnalyticsCollector: the R8-named static callbacks
// AnalyticsDispatch and AnalyticsEvent call. No analytics are collected, so they do nothing.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

/**
 * Every method ignores its arguments, whereas media3's collector uses such static helpers to
 * invoke the given listener's event callbacks.
 */
public final class DefaultAnalyticsCollector {

    public static void c0(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void m(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void j0(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void b(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void u(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void Y(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void W(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation,
                         AnalyticsListener listener) {
    }

    public static void x(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation,
                         AnalyticsListener listener) {
    }
}
