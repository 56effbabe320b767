// Stand-in for the AppMetrica analytics SDK (R8-named io.appmetrica.analytics.idsync.impl.q): no analytics
// are sent, so its callback does nothing.
package io.appmetrica.analytics.idsync.impl;

public class q {

    public static void a(J first, q second, G third) {
    }
}
