// Stand-in for the Facebook SDK's RestrictiveDataManager (not served): b tells whether restrictive
// data filtering is on (set once its feature is checked); its b() loads the filtering rules from
// the app's settings, which no settings server gives here, so no event or parameter is filtered.
package com.facebook.appevents.restrictivedatafilter;

public final class RestrictiveDataManager {
    public static final RestrictiveDataManager a = new RestrictiveDataManager();
    public static volatile boolean b;

    public void b() {
    }
}
