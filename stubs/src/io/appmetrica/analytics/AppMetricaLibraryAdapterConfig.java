// Stand-in for the AppMetrica analytics SDK io.appmetrica.analytics.AppMetricaLibraryAdapterConfig: a type only.
package io.appmetrica.analytics;

public class AppMetricaLibraryAdapterConfig {
}
