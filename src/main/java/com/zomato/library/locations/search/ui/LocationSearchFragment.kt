/*
 * Shows the location search list for the activity's shared LocationSearchViewModel. The list is a
 * query box above a RecyclerView of action rows, saved addresses and server-found locations. Each
 * curatedData value replaces the adapter's items. Row taps, the close button and typed text are
 * handed to the view model, and when the list comes to rest the first visible position is written
 * back to the view model's scroll event.
 */
package com.zomato.library.locations.search.ui

import java.lang.ref.WeakReference
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.util.e_2
import com.zomato.library.locations.databinding.FragmentLocationSearchBinding
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.BackgroundDecorationHelper

/** The search list: a query box, the action rows and the saved addresses. */
class LocationSearchFragment : Fragment() {

    lateinit var binding: FragmentLocationSearchBinding
    /**
     * Set in onViewCreated from the activity's ViewModelProvider, so it is the same instance the
     * activity configures.
     */
    lateinit var viewModel: LocationSearchViewModel
    var adapter: UniversalAdapter? = null
    /** The page holding the search, whose search view closes on the close tap. */
    var listenerRef: WeakReference<Listener>? = null

    interface Listener {
        val searchView: SearchView?
    }

    interface SearchView {
        fun onCloseClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLocationSearchBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(requireActivity()).get(LocationSearchViewModel::class.java)
        // Every row is a plain TextView with 24 px of vertical padding. Click listeners are set
        // again on every bind because holders are reused across item types.
        adapter = object : UniversalAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(0, 24, 0, 24) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = holder.itemView as TextView
                when (val item = items[position]) {
                    is LocationSearchViewModel.AddressItemData -> {
                        // For alias "Home" the row reads "Home: " followed by the address text.
                        row.text = "${item.address.alias}: ${item.address.address}"
                        row.setOnClickListener { viewModel.onAddressClicked(item.address) }
                    }
                    is LocationSearchViewModel.LocationRowData -> {
                        // Null parts are dropped. A location with name "A" and no address shows
                        // "A", and one with neither shows an empty row.
                        row.text = listOfNotNull(item.item.zomatoLocation?.name, item.item.zomatoLocation?.address).joinToString(", ")
                        // Posted to the root, so the tap is handled after the current frame.
                        row.setOnClickListener { binding.root.post(e_2(27, viewModel.searchRepository, item.item)) }
                    }
                    is LocationSearchViewModel.ActionRowData -> {
                        row.text = item.title
                        row.setOnClickListener { viewModel.onActionRowClicked(item) }
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(BackgroundDecorationHelper(LocationSearchSnippetCallbacks(this)))
        binding.recyclerView.addOnScrollListener(FragmentScrollListener(this))
        // Sets finishEvent, which the activity observes in onCreate.
        binding.closeButton.setOnClickListener { viewModel.finishEvent.value = Unit }
        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is sent as "". One runnable is posted per edit, so fast typing
                // queues several.
                binding.root.post(e_2(29, viewModel, s?.toString().orEmpty()))
            }
        })
        // Bound to the view's lifecycle, so the observer stops with the view and is added again
        // when the view is recreated.
        viewModel.curatedData.observe(viewLifecycleOwner) { data ->
            adapter?.setItems(data.list, true)
            // scrollToTop is true for the curations that follow a new query or freshly loaded
            // addresses. Posting lets the adapter apply the new items first.
            if (data.scrollToTop) binding.recyclerView.post(LocationSearchRunnable(this, 0))
            binding.recyclerView.post(ScrollIdleRunnable(this))
        }
        // Runs on every view creation, so recreating the view reloads the saved addresses.
        viewModel.fetchData()
    }

    companion object {
        /** The list came to rest: the first visible row is remembered for the scroll position. */
        fun onScrollIdle(fragment: LocationSearchFragment) {
            // Returns without recording anything if the list has another layout manager.
            val manager = fragment.binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
            // An empty list gives RecyclerView.NO_POSITION (-1), which getCurrentPosition then
            // returns.
            fragment.viewModel.getScrollEvent().value = manager.findFirstVisibleItemPosition()
        }
    }
}
