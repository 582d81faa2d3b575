package com.application.zomato.zfe

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.commons.network.Resource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The dashboard page of the food-for-employees plan: a list whose pill rows scroll to the picked pill. */
class ZFEDashboardFragment : Fragment() {
    companion object {
        /** A loaded page's rows go to the list. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onResourceChanged(fragment: ZFEDashboardFragment, resource: Resource<*>?) {
            if (resource?.status != Resource.Status.SUCCESS) return
            fragment.adapter?.setData(resource.data as? List<UniversalRvData> ?: emptyList())
        }
    }

    var adapter: UniversalAdapter? = null
    /** The list, which shows the pill row. */
    var pillsView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            pillsView = it
            it.layoutManager = LinearLayoutManager(inflater.context)
            adapter = UniversalAdapter()
            it.adapter = adapter
        }
}
