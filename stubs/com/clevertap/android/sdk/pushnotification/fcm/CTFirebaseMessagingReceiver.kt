// Stand-in for CleverTap's FCM broadcast receiver (not served): b ends its pending work with a
// message.
package com.clevertap.android.sdk.pushnotification.fcm

class CTFirebaseMessagingReceiver {
    fun b(message: String) {
        android.util.Log.d("CTRM", message)
    }
}
