/*
 * Inflates a layout holding a horizontal RecyclerView of the slots passed in the "slots" argument.
 * selectedPosition holds the picked index. On a tap, the adapter rebinds the old and new rows so
 * only one is drawn bold on a tinted background. It then writes the slot into the parent selector
 * sheet's selectedSlot and hands the click to a ClickDispatcher.
 */
package com.library.zomato.ordering.orderscheduling

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R

/**
 * One day's tab of the order scheduler (argument "slots": the day's delivery slots): the slots in a row; a tapped
 * slot is picked (drawn highlighted, and the sheet holding the tab takes it) and scrolls into view.
 */
class OrderSchedulingTabFragment : Fragment() {
    lateinit var rvTimeSlots: RecyclerView
    /**
     * NO_POSITION means no slot is picked yet. The value is not saved, so a recreated tab starts
     * with nothing picked.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_order_scheduling_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rvTimeSlots = view.findViewById(R.id.rv_time_slots)
        rvTimeSlots.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A missing argument gives an empty list and no rows.
        rvTimeSlots.adapter = SlotAdapter(arguments?.getStringArrayList("slots").orEmpty())
    }

    private inner class SlotAdapter(val slots: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_time_slot, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Rows are redrawn in full on each bind, so a recycled row loses a stale highlight.
            val picked = position == selectedPosition
            (holder.itemView as TextView).apply {
                text = slots[position]
                setTypeface(null, if (picked) Typeface.BOLD else Typeface.NORMAL)
                setBackgroundColor(if (picked) Color.rgb(255, 224, 224) else Color.TRANSPARENT)
            }
            // A new dispatcher is built for each bind, with this fragment and 0.
            val scroll = ClickDispatcher(this@OrderSchedulingTabFragment, 0)
            holder.itemView.setOnClickListener { v ->
                val previous = selectedPosition
                // Uses the holder's current layout position at tap time, not the position it was
                // bound at. Example: with slot 2 picked, tapping slot 5 rebinds rows 2 and 5.
                selectedPosition = holder.layoutPosition
                // Skipped on the first pick, when there is no earlier row to clear.
                if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
                (parentFragment as? OrderScheduleSelectorFragment)?.selectedSlot = slots[selectedPosition]
                scroll.onClick(v)
            }
        }

        override fun getItemCount() = slots.size
    }
}
