package com.application.zomato.search.events.viewModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.search.events.model.EventData
import com.zomato.ui.android.internal.listeners.ClickListeners

/** The events list: each row is bound to its EventItemViewModel and taps go through EventClickForwarder. */
class EventsAdapter(private val listener: EventItemViewModel.EventSelectionListener?) : RecyclerView.Adapter<EventsAdapter.EventViewHolder>() {

    val items = ArrayList<EventData>()

    fun count() = items.size

    fun setEvents(events: List<EventData>) {
        items.clear()
        items.addAll(events)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_event, parent, false), EventItemViewModel(listener))

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) = holder.viewModel.setItem(items[position])

    class EventViewHolder(view: View, val viewModel: EventItemViewModel) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.event_name)
        private val locality: TextView = view.findViewById(R.id.event_locality)

        init {
            viewModel.addOnPropertyChangedCallback(object : BaseObservable.OnPropertyChangedCallback {
                override fun onPropertyChanged(sender: BaseObservable, propertyId: Int) {
                    name.text = viewModel.event?.name
                    locality.text = viewModel.getLocalityWithDistance()
                }
            })
            view.setOnClickListener(ClickListeners(EventClickForwarder(viewModel)))
        }
    }
}
