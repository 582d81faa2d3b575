/*
 * Shows a collection's rows in a vertical RecyclerView fed by one UniversalAdapter, with a
 * NitroOverlay stacked over it in a FrameLayout. The static companion functions let callers append
 * a response's rows to a list and replace the adapter's data.
 */
package com.application.zomato.collections.v14.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.collections.v14.models.CollectionApiResponseV2
import com.zomato.android.zcommons.overlay.NitroOverlay
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A collection's page: its rows, as its view model hands them over. */
class CollectionDetailsFragment : Fragment() {
    val adapter = UniversalAdapter()
    /**
     * Assigned in onCreateView; reading it before the view exists throws.
     */
    lateinit var homeNitroOverlay: NitroOverlay
    /**
     * Scoped to this fragment, so it outlives a recreation of the view.
     */
    val collectionDetailsViewModel by lazy { ViewModelProvider(this).get(CollectionDetailsViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        homeNitroOverlay = NitroOverlay(inflater.context)
        return FrameLayout(inflater.context).also { root ->
            root.addView(RecyclerView(inflater.context).also {
                it.layoutManager = LinearLayoutManager(inflater.context)
                it.adapter = adapter
            })
            // Added after the list, so the overlay draws on top of it.
            root.addView(homeNitroOverlay)
        }
    }

    companion object {
        /** Adds the collection page's rows to [items]. */
        @JvmStatic
        fun addCollectionItems(response: CollectionApiResponseV2, items: ArrayList<UniversalRvData>) {
            // Null results add nothing; rows go after whatever items already holds.
            response.results?.let { items.addAll(it) }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onDataChanged(fragment: CollectionDetailsFragment, value: Any?) {
            // A value that is not a List clears the adapter; the element type is not checked by
            // the cast.
            fragment.adapter.setData(value as? List<UniversalRvData> ?: emptyList())
        }
    }
}
