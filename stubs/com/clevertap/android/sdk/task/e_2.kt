// Stand-in for CleverTap's task success listener (CleverTap not served).
package com.clevertap.android.sdk.task

interface e_2 {
    fun onSuccess(result: Any?)
}
