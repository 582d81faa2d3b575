// Stand-in for a Firebase executor (not served; R8 named it f_2) whose tasks run through the app's
// e_2 (kind 0): h is when (epoch ms) its latest task started.
package com.google.firebase.firestore.util

class f_2 {
    @JvmField var h = 0L
}
