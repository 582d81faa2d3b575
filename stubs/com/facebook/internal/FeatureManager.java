// Stand-in for the Facebook SDK's FeatureManager (not served): no gatekeeper server is reached, so
// every feature is reported enabled to the callback (a_2) that checks it.
package com.facebook.internal;

public final class FeatureManager {
    public static final FeatureManager a = new FeatureManager();

    public enum Feature { Instrument, CrashReport, ErrorReport, AnrReport, ModelRequest, AppEvents, IapLogging, CodelessEvents, RestrictiveDataFiltering }

    public interface a_2 {
        void i(boolean enabled);
    }

    public static void a(a_2 callback, Feature feature) {
        callback.i(true);
    }
}
