// Stand-in for the AppMetrica analytics SDK io.appmetrica.analytics.AppMetricaConfig: a type only.
package io.appmetrica.analytics;

public class AppMetricaConfig {
}
