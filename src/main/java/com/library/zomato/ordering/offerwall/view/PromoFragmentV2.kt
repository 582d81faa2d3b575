package com.library.zomato.ordering.offerwall.view

import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The promo page: its offers list and the header that shows once the app bar is collapsed. */
class PromoFragmentV2 : Fragment() {
    private val listAdapter = UniversalAdapter()
    var collapsedHeaderView: View? = null

    fun getListAdapter() = listAdapter
}
