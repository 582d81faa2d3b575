/*
 * Runs one of several background jobs chosen by kind, each a self-contained block that works on
 * static fields and shared preferences. One job restores a saved app event session into a static
 * field. Another serializes flow parameters into a cached JSON preference. Three more run a static
 * routine inside a guard that checks the class with a_2.b first and hands any Throwable to a_2.a
 * instead of throwing. Kinds other than 1 to 5 do nothing.
 */
package androidx.camera.camera2.internal

import android.preference.PreferenceManager
import com.facebook.appevents.AppEventCollection
import com.facebook.internal.AttributionIdentifiers
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.BaseGsonParser
import com.zomato.library.locations.FlowSpecificLocationManager
import java.util.UUID

/**
 * kind is fixed at construction, so one instance runs the same job on every run().
 */
class i_2(val kind: Int) : Runnable {
    override fun run() {
        val kind = kind
        when (kind) {
            4 -> {
                // Restores only while g is unset; once a session or null has been stored, later
                // runs with g set skip reading.
                if (com.facebook.appevents.internal.b_2.g == null) {
                    val sp = PreferenceManager.getDefaultSharedPreferences(com.facebook.g_2.a())
                    val sessionStartTime = sp.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val sessionEndTime = sp.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sessionIDStr = sp.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    var sessionInfo2: com.facebook.appevents.internal.h_2? = null
                    // A missing start time, end time or id (0 or null) leaves g null rather than
                    // building a partial session. Start 1000, end 5000 and a stored id rebuild it.
                    if (sessionStartTime != 0L && sessionEndTime != 0L && sessionIDStr != null) {
                        sessionInfo2 = com.facebook.appevents.internal.h_2(sessionStartTime, sessionEndTime)
                        sessionInfo2.d = sp.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                        val sp2 = PreferenceManager.getDefaultSharedPreferences(com.facebook.g_2.a())
                        var sourceApplicationInfo: com.facebook.appevents.internal.j_2? = null
                        // Source info is read only when the package key exists; otherwise f is set
                        // to null.
                        if (sp2.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val application = sp2.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null)
                            val openByAppLink = sp2.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false)
                            sourceApplicationInfo = com.facebook.appevents.internal.j_2(application, openByAppLink)
                        }
                        sessionInfo2.f = sourceApplicationInfo
                        // e is stamped with the current wall clock time, not a stored value.
                        sessionInfo2.e = System.currentTimeMillis()
                        // UUID.fromString throws IllegalArgumentException on a malformed id, and
                        // nothing here catches it.
                        val sessionID = UUID.fromString(sessionIDStr)
                        sessionInfo2.c = sessionID
                    }
                    com.facebook.appevents.internal.b_2.g = sessionInfo2
                }
            }
            5 -> {
                var appName: String? = null
                // appName stays null unless the communicator is set, and either way it is passed
                // to getGson.
                if (com.zomato.android.locationkit.utils.LocationKitUtils.locationCommunicator != null) {
                    // The commons-kit communicator, set when the app starts
                    kotlin.reflect.p.l
                    appName = "Zomato"
                }
                val gson = BaseGsonParser.getGson(appName)
                // The explicit type token gives Gson the map's generic types, which erasure hides
                // from the object at runtime.
                val json = gson.toJson(FlowSpecificLocationManager.flowParamsMap, com.zomato.library.locations.FlowParamsTypeToken().type)
                BasePreferencesManager.putString("cached_flow_specific_params", json)
            }
            1 -> {
                // The body runs only when b returns false for the class. Any Throwable goes to a
                // with that class rather than escaping run().
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.e_2::class.java)) {
                    try {
                        // The current collection is passed to f_2.b before an empty one replaces
                        // it, so events added later go to the new collection.
                        com.facebook.appevents.f_2.b(com.facebook.appevents.e_2.c)
                        com.facebook.appevents.e_2.c = AppEventCollection()
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.e_2::class.java, th)
                    }
                }
            }
            2 -> {
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.aam.a_2::class.java)) {
                    try {
                        val context = com.facebook.g_2.a()
                        val identifiers = AttributionIdentifiers.a_2.a(context)
                        // Null identifiers count as not limited, so the routine still runs.
                        val trackingLimited = identifiers != null && identifiers.e
                        if (!trackingLimited) {
                            com.facebook.appevents.aam.a_2.a.a()
                            // b is set only after a.a() returns without throwing.
                            com.facebook.appevents.aam.a_2.b = true
                        }
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.aam.a_2::class.java, th)
                    }
                }
            }
            3 -> {
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.iap.d_2::class.java)) {
                    try {
                        com.facebook.appevents.iap.d_2.a.a()
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.iap.d_2::class.java, th)
                    }
                }
            }
        }
    }
}
