// Stand-in for Firestore's AsyncQueue executor (not served): b is released as each task ends.
package com.google.firebase.firestore.util

import java.util.concurrent.Semaphore

class j_2 {
    @JvmField val b = Semaphore(0)
}
