// Stand-in for an AppsFlyer SDK internal (not served): its task queue; e runs a queued task.
package com.appsflyer.internal

class AFi1cSDK {
    companion object {
        @JvmStatic
        fun e(queue: AFi1cSDK, task: Runnable) = task.run()
    }
}
