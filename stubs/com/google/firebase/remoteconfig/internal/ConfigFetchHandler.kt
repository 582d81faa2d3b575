package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task

/**
 * Stand-in for Firebase Remote Config's fetch handler (Firebase is not served): no config server is
 * reached, so a fetch passes on the task it continues from.
 */
class ConfigFetchHandler {
    fun c(minimumFetchIntervalInSeconds: Long, task: Task<*>, customHttpHeaders: Map<String, String>): Task<*> = task
}
