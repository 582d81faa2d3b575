// Stand-in for the Facebook SDK's FacebookSdk (not served): holds the application context that
// the app hands it when it starts.
package com.facebook;

import android.content.Context;
import java.util.concurrent.Executor;

public final class g_2 {
    public static final g_2 a = new g_2();
    /** Whether the SDK's app events are logged (set once their feature is checked). */
    public static volatile boolean m;
    /** An app-switch switch of the login flow, set by the app's CaseDispatcher (21) once its feature is checked. */
    public static volatile boolean o;
    private static Context applicationContext;
    private static String applicationId;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
        try {
            android.os.Bundle metaData = applicationContext.getPackageManager().getApplicationInfo(
                    applicationContext.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            applicationId = metaData == null ? null : metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            applicationId = null;
        }
        // App events of the activities' lifecycle (sessions, time spent).
        if (applicationContext instanceof android.app.Application) {
            com.facebook.appevents.internal.b_2.startTracking((android.app.Application) applicationContext);
        }
        // As the SDK does when it starts: the instrument (crash, error and ANR reports) and the
        // on-device models, each once its feature is checked.
        com.facebook.internal.FeatureManager.a(new androidx.core.content.c_2(16), com.facebook.internal.FeatureManager.Feature.Instrument);
        com.facebook.internal.FeatureManager.a(new androidx.core.content.c_2(0), com.facebook.internal.FeatureManager.Feature.ModelRequest);
        // App events, in-app purchase logging and codeless events, each once its feature is checked.
        com.facebook.internal.FeatureManager.a(new androidx.camera.core.impl.TaggedDispatcher(16), com.facebook.internal.FeatureManager.Feature.AppEvents);
        com.facebook.internal.FeatureManager.a(new androidx.camera.core.impl.TaggedDispatcher(17), com.facebook.internal.FeatureManager.Feature.IapLogging);
        com.facebook.internal.FeatureManager.a(new androidx.camera.core.impl.TaggedDispatcher(18), com.facebook.internal.FeatureManager.Feature.CodelessEvents);
        // Restrictive data filtering, once its feature is checked.
        com.facebook.internal.FeatureManager.a(new androidx.camera.camera2.internal.CaseDispatcher(22), com.facebook.internal.FeatureManager.Feature.RestrictiveDataFiltering);
    }

    /** The SDK's background executor; this stand-in runs each task at once. */
    public static Executor c() {
        return Runnable::run;
    }

    /** The app's id with the SDK, from its manifest's meta-data. */
    public static String b() {
        return applicationId;
    }

    public static Context a() {
        return applicationContext;
    }
}
