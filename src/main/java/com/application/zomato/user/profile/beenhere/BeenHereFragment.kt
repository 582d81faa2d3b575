package com.application.zomato.user.profile.beenhere

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.overlay.NitroOverlay
import androidx.paging.PagedList
import com.zomato.commons.network.LoadState
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The places the user has been: a list, with a full-page overlay while it is empty and loading or failed. */
class BeenHereFragment : Fragment() {
    /** The list's adapter; its load state shows under the rows once there are some. */
    class Adapter : UniversalAdapter() {
        var loadState: LoadState? = null
            private set

        fun setLoadState(state: LoadState) {
            loadState = state
        }

        /** Shows the loaded page of places. */
        fun submitList(list: PagedList<UniversalRvData>) {
            loadState = LoadState.LOADED
            setData(list)
        }
    }

    class Binding(val root: FrameLayout, val recyclerView: RecyclerView, val overlayView: NitroOverlay)

    lateinit var binding: Binding
    var adapter: Adapter? = null
    /** How many times the list was asked for (the first load and each retry). */
    var fetchCount = 0
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        adapter = Adapter().also { list.adapter = it }
        binding = Binding(FrameLayout(context), list, NitroOverlay(context))
        binding.root.addView(list)
        binding.root.addView(binding.overlayView)
        return binding.root
    }

    fun hideOverlay() {
        binding.overlayView.setItem(null)
    }

    fun fetchData() {
        fetchCount++
    }
}
