package com.zomato.android.zcommons.genericHeaderFragmentComponents

import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider

/** A home list page with a generic header; its header's buttons run their actions through the page's provider. */
class HomeListGenericHeaderFragment : Fragment() {
    fun getSnippetInteractionProvider() = CommonsSnippetInteractionProvider(TAG, requireActivity(), TAG)

    // The page builds no views here: its load's states show nothing.
    @Suppress("UNUSED_PARAMETER")
    fun onDataLoaded(resource: com.zomato.commons.network.Resource<Any?>) = Unit

    fun showErrorState() = Unit

    fun showLoadingState() = Unit

    companion object {
        const val TAG = "HomeListGenericHeaderFragment"
    }
}
