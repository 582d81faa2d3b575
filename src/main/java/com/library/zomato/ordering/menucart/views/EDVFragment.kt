package com.library.zomato.ordering.menucart.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomizationViewModel
import com.zomato.commons.common.SingleLiveEvent

/**
 * The menu's full-page dish view: an item's customisation page ([MenuCustomizationFragment], or the box menu's or deal's page
 * its customisationType names) over the menu. Leaving it with options picked asks whether to discard them (SwitchObserver #3;
 * a deal asks with its own popup); once the item is added it closes with no question.
 */
class EDVFragment : BaseEDVFragment() {
    var viewModel: MenuCustomizationViewModel? = null
    private val discardEvent = SingleLiveEvent<Unit?>()
    /** A deal's popup, for its page at the index given. */
    val popupEvent = SingleLiveEvent<EDVIndexedData?>()
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val page = childFragmentManager.fragments.firstOrNull() as? EDVCustomisationFragment
            val popup = viewModel?.item?.popup
            if (page != null && popup != null) popupEvent.value = EDVIndexedData(page.selectedIndex, viewModel!!.item.id to popup) else discardEvent.value = null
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
        val page = when (model.item.customisationType) {
            "box_menu" -> BoxMenuCustomizationFragment()
            "edv" -> EDVCustomisationFragment()
            else -> MenuCustomizationFragment()
        }
        if (childFragmentManager.fragments.isEmpty()) childFragmentManager.beginTransaction().add(R.id.customisation_container, page).commitNow()
    }

    fun close() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        const val TAG = "EDVFragment"
    }
}
