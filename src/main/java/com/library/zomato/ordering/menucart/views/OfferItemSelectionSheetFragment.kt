package com.library.zomato.ordering.menucart.views

import androidx.fragment.app.DialogFragment

/** The sheet where the free item of an offer is picked. */
class OfferItemSelectionSheetFragment : DialogFragment() {
    interface Callback {
        fun onSelectionDone()
    }

    var viewModel: OfferItemSelectionViewModel? = null
    var callback: Callback? = null
    var adapter: com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter? = null
}
