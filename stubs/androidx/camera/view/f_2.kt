// Stand-in for a CameraX view live data (camera-view, not served; R8 named it f_2), which the app's
// observer y (kind 1) sets.
package androidx.camera.view

import androidx.lifecycle.MutableLiveData

class f_2 : MutableLiveData<Any?>()
