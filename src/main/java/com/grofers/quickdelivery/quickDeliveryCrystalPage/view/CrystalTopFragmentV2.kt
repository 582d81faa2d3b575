package com.grofers.quickdelivery.quickDeliveryCrystalPage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.calvizo.calvizoCommonsKit.databinding.CrystalTopFragmentBinding

/** The quick-delivery tracking page's top part, with the order's map. */
class CrystalTopFragmentV2 : Fragment() {
    private var binding: CrystalTopFragmentBinding? = null

    fun getBinding(): Any? = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        binding = CrystalTopFragmentBinding(root, CrystalTopFragmentBinding.MapContainer(CrystalTopFragmentBinding.MapLayout()))
        return root
    }
}
