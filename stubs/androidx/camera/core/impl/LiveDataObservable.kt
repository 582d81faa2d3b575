// Stand-in for CameraX's LiveDataObservable (camera-core, not served): an observer wrapper (a_2:
// whether it is active, the observer; each result it observes goes to the app's asynclayoutinflater
// b_2, kind 9), a result (b_2: the value or the error) and the live data a
// holding the current result.
package androidx.camera.core.impl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class LiveDataObservable<T> {
    @JvmField val a = MutableLiveData<b_2>()

    class a_2<T>(@JvmField val b: Any?) : Observer<Any?> {
        @JvmField val a = AtomicBoolean(true)

        override fun onChanged(result: Any?) = androidx.asynclayoutinflater.view.b_2(9, this, result as b_2).run()
    }

    class b_2(@JvmField val a: Any?, @JvmField val b: Throwable?)
}
