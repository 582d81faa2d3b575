/*
 * Shows the membership page's rows in one vertical list: domain data goes to the static
 * handleDomainData, which passes its page state to onPageStateChanged, and that hands the state's
 * items to the adapter the list view uses.
 */
package com.application.zomato.pro.membership.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.pro.membership.domain.ProMembershipDomainData
import com.application.zomato.pro.membership.domain.ProMembershipPageState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The pro membership page: the rows of its page state. */
class ProMembershipFragment : Fragment() {
    /**
     * Created with the fragment, not with its view, so the static handlers can set data on it at
     * any time and the list picks it up once attached.
     */
    val adapter = UniversalAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    companion object {
        /** Domain data without a page state leaves the page as it is. */
        @JvmStatic
        fun handleDomainData(data: ProMembershipDomainData?, fragment: ProMembershipFragment) {
            // Null data stops here as well, so the adapter only changes when a real page state
            // arrives.
            data?.pageState?.let { onPageStateChanged(fragment, it) }
        }

        @JvmStatic
        fun onPageStateChanged(fragment: ProMembershipFragment, value: ProMembershipPageState?) {
            // A null state, or one with null items, clears the list: value null gives emptyList(),
            // so old rows never stay behind.
            fragment.adapter.setData(value?.items ?: emptyList())
        }
    }
}
