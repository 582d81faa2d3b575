// Stand-in for Firestore's ActivityScope (not served): the retained fragments (StopListenerFragment,
// StopListenerSupportFragment) whose callbacks (a) run when the activity stops; a(...) casts a found fragment to it.
package com.google.firebase.firestore.core

/**
 * Fragments queue Runnables under a lock, then on onStop clear and run them; a casts a fragment,
 * throwing IllegalStateException with its tag on mismatch.
 */
class ActivityScope {
    class CallbackList {
        val callbacks = ArrayList<Runnable>()

        fun a(callback: Runnable) {
            synchronized(callbacks) { callbacks.add(callback) }
        }
    }

    @Suppress("DEPRECATION")
    class StopListenerFragment : android.app.Fragment() {
        @JvmField val a = CallbackList()

        @Deprecated("Deprecated in Java")
        override fun onStop() {
            super.onStop()
            val toRun = synchronized(a.callbacks) { ArrayList(a.callbacks).also { a.callbacks.clear() } }
            toRun.forEach { it.run() }
        }
    }

    class StopListenerSupportFragment : androidx.fragment.app.Fragment() {
        @JvmField val a = CallbackList()

        override fun onStop() {
            super.onStop()
            val toRun = synchronized(a.callbacks) { ArrayList(a.callbacks).also { a.callbacks.clear() } }
            toRun.forEach { it.run() }
        }
    }

    companion object {
        @JvmStatic
        fun <T> a(type: Class<T>, fragment: Any?, tag: String): T? = try {
            type.cast(fragment)
        } catch (e: ClassCastException) {
            throw IllegalStateException("Fragment with tag '" + tag + "' is a " + fragment!!.javaClass.name + " but should be a " + type.name)
        }
    }
}
