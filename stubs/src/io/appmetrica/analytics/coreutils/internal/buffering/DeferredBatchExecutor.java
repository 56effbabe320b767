// Stand-in for io.appmetrica.analytics.coreutils.internal.buffering.DeferredBatchExecutor
// (R8-named members c, d): analytics is off here, so the deferred batch steps do nothing.
package io.appmetrica.analytics.coreutils.internal.buffering;

public class DeferredBatchExecutor {
    public static void c(DeferredBatchExecutor executor) {
    }

    public static void d(DeferredBatchExecutor executor) {
    }
}
