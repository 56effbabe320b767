// Stand-in for the AppMetrica analytics SDK (R8-named io.appmetrica.analytics.impl.O0): no analytics are
// sent, so its plugin error report does nothing.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public class O0 {

    public static void a(O0 reporter, PluginErrorDetails details, String message) {
    }
}
