package com.zomato.crystal.v3.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zomato.chatsdk.chatcorekit.network.service.UpiGpayHealthChecker
import com.zomato.crystal.view.CrystalTouchInterceptor
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl

/** The top part of the order-tracking page (version 3): its touches are passed to a touch listener. */
class CrystalTopFragmentV3 : Fragment() {
    /** The order-tracking page's view model, shared with the page holding this part. */
    val viewModel: CrystalFragmentV3VMImpl? get() = (parentFragment as? CrystalFragmentV3)?.viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CrystalTouchInterceptor(inflater.context).apply { listener = UpiGpayHealthChecker() }

    companion object {
        /** The touch state of the page's top part. */
        var touchState = 0
    }
}
