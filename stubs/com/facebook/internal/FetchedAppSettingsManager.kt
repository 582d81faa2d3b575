// Stand-in for the Facebook SDK's FetchedAppSettingsManager (not served): the settings of an app
// id as fetched from the SDK's server. No such server is reached here, so no app has settings:
// b (the settings already fetched) and f (fetch them if needed) find none; a_2 is its load task.
package com.facebook.internal

object FetchedAppSettingsManager {
    @JvmStatic
    fun b(applicationId: String?): l_2? = null

    @JvmStatic
    fun f(applicationId: String?, forceRequery: Boolean): l_2? = null

    class a_2 {
        fun b() {}
    }
}
