// Stand-in for the AppMetrica analytics SDK io.appmetrica.analytics.plugins.PluginErrorDetails: a type only.
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}
