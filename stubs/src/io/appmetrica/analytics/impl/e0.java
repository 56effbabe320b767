// Stand-in for the AppMetrica analytics SDK (R8-named io.appmetrica.analytics.impl.e0): no analytics are
// sent, so its library-adapter activation does nothing.
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

public class e0 {

    public static void a(e0 proxy, Context context, AppMetricaLibraryAdapterConfig config) {
    }
}
