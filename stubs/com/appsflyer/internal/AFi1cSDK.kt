// Stand-in for an AppsFlyer SDK internal (not served): its task queue; e runs a queued task, d runs a task's
// follow-up once the task (AFi1lSDK) is done.
package com.appsflyer.internal

class AFi1cSDK {
    companion object {
        @JvmStatic
        fun e(queue: AFi1cSDK, task: Runnable) = task.run()

        @JvmStatic
        fun d(queue: AFi1cSDK, task: AFi1lSDK?, then: Runnable?) {
            then?.run()
        }
    }
}
