package com.zomato.android.zcommons.genericHeaderFragmentComponents

import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider

/** A home list page with a generic header; its header's buttons run their actions through the page's provider. */
class HomeListGenericHeaderFragment : Fragment() {
    fun getSnippetInteractionProvider() = CommonsSnippetInteractionProvider(TAG, requireActivity(), TAG)

    companion object {
        const val TAG = "HomeListGenericHeaderFragment"
    }
}
