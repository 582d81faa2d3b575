// Stand-in for CameraX's Camera2CameraInfoImpl (camera-camera2, not served): a_2 its redirectable
// live data, which the app's observer y (kind 0) sets.
package androidx.camera.camera2.internal

import androidx.lifecycle.MediatorLiveData

class z {
    class a_2 : MediatorLiveData<Any?>()
}
