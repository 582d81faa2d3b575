package com.library.zomato.ordering.menucart.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.application.zomato.R
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomizationViewModel
import com.zomato.commons.common.SingleLiveEvent

/**
 * The menu's full-page dish view: an item's customisation page ([MenuCustomizationFragment]) over the menu. Leaving it with
 * options picked asks whether to discard them (SwitchObserver #3); once the item is added it closes with no question.
 */
class EDVFragment : BaseEDVFragment() {
    var viewModel: MenuCustomizationViewModel? = null
    private val discardEvent = SingleLiveEvent<Unit?>()
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            discardEvent.value = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = R.id.customisation_container
            setBackgroundColor(Color.WHITE)
            isClickable = true
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recreated without the item it was opened for (its view model is not kept): back to the menu.
        val model = viewModel ?: return close()
        model.hasChanges.observe(viewLifecycleOwner) { backCallback.isEnabled = it }
        discardEvent.observe(viewLifecycleOwner, SwitchObserver(this, 3))
        if (childFragmentManager.fragments.isEmpty()) childFragmentManager.beginTransaction().add(R.id.customisation_container, MenuCustomizationFragment()).commitNow()
    }

    fun close() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        const val TAG = "EDVFragment"
    }
}
