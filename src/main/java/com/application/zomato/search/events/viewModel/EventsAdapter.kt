/*
 * Shows events as rows, with an optional footer row at the end. setEvents replaces every row,
 * dropping any footer, and setFooter appends one footer. View type 0 inflates item_event with a
 * new EventItemViewModel, and type 999 uses a bare TextView. Binding hands the event to the row's
 * view model, whose property callback fills the row's name and locality.
 */
package com.application.zomato.search.events.viewModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.search.events.model.EventData
import com.zomato.ui.android.footer.data.HomeListFooterData
import com.zomato.ui.android.internal.listeners.ClickListeners

/**
 * The events list, with a footer row (type 999) at its end: each event row is bound to its EventItemViewModel and taps
 * go through EventClickForwarder to [listener].
 */
class EventsAdapter(var listener: EventItemViewModel.EventSelectionListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row type also serves as the view type: 0 for events and 999 for the footer.
     */
    open class Row(val type: Int)
    class EventRow(val event: EventData) : Row(0)
    class FooterRow(val data: HomeListFooterData) : Row(999)

    val items = ArrayList<Row>()

    fun count() = items.size

    fun setEvents(events: List<EventData>) {
        items.clear()
        events.mapTo(items) { EventRow(it) }
        notifyDataSetChanged()
    }

    /**
     * Each call appends another footer; calling it twice shows two footers until setEvents clears
     * them.
     */
    fun setFooter(data: HomeListFooterData) {
        items.add(FooterRow(data))
        notifyItemInserted(items.size - 1)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    /**
     * Each event holder gets its own EventItemViewModel built with the current listener, so a
     * later change to listener does not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 999) object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        else EventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_event, parent, false), EventItemViewModel(listener))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer text is the non-null disclaimer and advertising policy joined by a newline;
        // for example, ("A", null) gives "A", and with neither the text is empty.
        when (val row = items[position]) {
            is EventRow -> (holder as EventViewHolder).viewModel.setItem(row.event)
            is FooterRow -> (holder.itemView as TextView).text = listOfNotNull(row.data.disclaimer, row.data.advertisingPolicy).joinToString("\n")
        }
    }

    class EventViewHolder(view: View, val viewModel: EventItemViewModel) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.event_name)
        private val locality: TextView = view.findViewById(R.id.event_locality)

        init {
            // Any property change refills both texts, so the holder always shows the event its
            // view model currently holds.
            viewModel.addOnPropertyChangedCallback(object : BaseObservable.OnPropertyChangedCallback {
                override fun onPropertyChanged(sender: BaseObservable, propertyId: Int) {
                    name.text = viewModel.event?.name
                    locality.text = viewModel.getLocalityWithDistance()
                }
            })
            // Clicks pass through ClickListeners to an EventClickForwarder wrapping this holder's
            // view model.
            view.setOnClickListener(ClickListeners(EventClickForwarder(viewModel)))
        }
    }
}
