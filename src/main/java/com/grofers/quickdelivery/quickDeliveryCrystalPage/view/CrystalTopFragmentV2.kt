/*
 * Builds the tracking page's top view in code: a root FrameLayout holding one background layout,
 * which holds a DeliveryBgSnippet. onCreateView wraps these in a CrystalTopFragmentBinding, and
 * getBinding hands it out. The nested ViewModel returns the bottom sheet height it was made with,
 * to be used as the background's bottom padding.
 */
package com.grofers.quickdelivery.quickDeliveryCrystalPage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.calvizo.calvizoCommonsKit.databinding.CrystalTopFragmentBinding
import com.calvizo.calvizoCommonsKit.ui.snippets.deliverybg.DeliveryBgSnippet

/** The quick-delivery tracking page's top part, with the order's map over its background. */
class CrystalTopFragmentV2 : Fragment() {
    /** How far the page's bottom sheet covers the background. */
    class ViewModel(private val bottomSheetHeight: Int) {
        /**
         * Returns the constructor's height unchanged; for example, a height of 400 gives a padding
         * of 400.
         */
        fun getDeliveryBgDataBottomPadding() = bottomSheetHeight
    }

    private var binding: CrystalTopFragmentBinding? = null
    var viewModel: ViewModel? = null
    var bgSnippet: DeliveryBgSnippet? = null

    /**
     * Typed as Any?, so callers must cast it; it stays null until onCreateView has run.
     */
    fun getBinding(): Any? = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val bgLayout = FrameLayout(inflater.context)
        // The snippet is kept in bgSnippet and is the background layout's only child.
        bgSnippet = DeliveryBgSnippet(inflater.context).also { bgLayout.addView(it) }
        root.addView(bgLayout)
        binding = CrystalTopFragmentBinding(root, CrystalTopFragmentBinding.MapContainer(CrystalTopFragmentBinding.MapLayout()),
            CrystalTopFragmentBinding.BgLayout(bgLayout))
        return root
    }
}
