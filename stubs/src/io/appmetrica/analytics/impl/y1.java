// Stand-in for the AppMetrica analytics SDK (R8-named io.appmetrica.analytics.impl.y1): no analytics are
// sent, so its activation does nothing.
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaConfig;

public class y1 {

    public void b(Context context, AppMetricaConfig config) {
    }
}
