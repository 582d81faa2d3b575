package com.zomato.crystal.v3.views

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.crystal.data.HeaderData

/** The order-tracking page (version 3); a header tap is kept for the page to act on. */
class CrystalFragmentV3 : Fragment() {
    val headerClick = MutableLiveData<HeaderData?>()
    var topOverlayView: View? = null
    val rootLayout: ViewGroup
        get() = requireView() as ViewGroup

    fun onHeaderClicked(data: HeaderData?) {
        headerClick.value = data
    }
}
