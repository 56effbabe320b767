// Stand-in for the AppMetrica analytics SDK io.appmetrica.analytics.idsync.impl.J: a type only.
package io.appmetrica.analytics.idsync.impl;

public class J {
}
