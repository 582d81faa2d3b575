package com.zomato.android.zcommons.genericHeaderFragmentComponents

import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider

/** A home list page with a generic header; its header's buttons run their actions through the page's provider. */
class HomeListGenericHeaderFragment : Fragment() {
    fun getSnippetInteractionProvider() = CommonsSnippetInteractionProvider(TAG, requireActivity(), TAG)

    /** Where the page's load stands, and the data it loaded last. */
    var loadState: com.zomato.commons.network.LoadState? = null
        private set
    var loadedData: Any? = null
        private set

    fun onDataLoaded(resource: com.zomato.commons.network.Resource<Any?>) {
        loadedData = resource.data
        loadState = com.zomato.commons.network.LoadState.LOADED
    }

    fun showErrorState() {
        loadState = com.zomato.commons.network.LoadState.FAILED
    }

    fun showLoadingState() {
        loadState = com.zomato.commons.network.LoadState.LOADING
    }

    companion object {
        const val TAG = "HomeListGenericHeaderFragment"
    }
}
