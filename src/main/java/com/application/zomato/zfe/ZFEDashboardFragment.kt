package com.application.zomato.zfe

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
    var adapter: UniversalAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            adapter = UniversalAdapter()
            it.adapter = adapter
        }
}
