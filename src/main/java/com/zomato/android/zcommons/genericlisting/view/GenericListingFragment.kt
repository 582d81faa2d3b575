package com.zomato.android.zcommons.genericlisting.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/** A generic listing page loaded from the server. */
class GenericListingFragment : Fragment() {
    var viewModel: ViewModel? = null

    /** The listing's state: every reload counts one more load. */
    class ViewModel {
        val loadCount = MutableLiveData(0)

        fun reload() {
            loadCount.value = (loadCount.value ?: 0) + 1
        }
    }
}
