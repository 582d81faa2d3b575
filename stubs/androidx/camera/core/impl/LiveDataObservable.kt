// Stand-in for CameraX's LiveDataObservable (camera-core, not served): an observer wrapper (a_2:
// whether it is active, the observer), a result (b_2: the value or the error) and the live data a
// holding the current result.
package androidx.camera.core.impl

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

class LiveDataObservable<T> {
    @JvmField val a = MutableLiveData<b_2>()

    class a_2(@JvmField val b: Any?) {
        @JvmField val a = AtomicBoolean(true)
    }

    class b_2(@JvmField val a: Any?, @JvmField val b: Throwable?)
}
