package com.application.zomato.collections.v14.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A collection's page: its rows, as its view model hands them over. */
class CollectionDetailsFragment : Fragment() {
    val adapter = UniversalAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onDataChanged(fragment: CollectionDetailsFragment, value: Any?) {
            fragment.adapter.setData(value as? List<UniversalRvData> ?: emptyList())
        }
    }
}
