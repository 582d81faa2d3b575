package com.library.zomato.ordering.orderscheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import java.util.Calendar

/**
 * One day's tab of the order scheduler (argument "day": 0 today, 1 tomorrow...): the day's half-hour
 * delivery slots in a row; a tapped slot scrolls into view.
 */
class OrderSchedulingTabFragment : Fragment() {
    lateinit var rvTimeSlots: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_order_scheduling_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rvTimeSlots = view.findViewById(R.id.rv_time_slots)
        rvTimeSlots.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val day = arguments?.getInt("day") ?: 0
        rvTimeSlots.adapter = SlotAdapter(daySlots(if (day == 0) Calendar.getInstance() else null))
    }

    private inner class SlotAdapter(val slots: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_time_slot, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = slots[position]
            holder.itemView.setOnClickListener(ClickDispatcher(this@OrderSchedulingTabFragment, 0))
        }

        override fun getItemCount() = slots.size
    }

    companion object {
        /** A day's half-hour slots ("18:30 - 19:00"); today's start at the next half hour after [now]. */
        fun daySlots(now: Calendar?): List<String> {
            var minutes = if (now == null) 0 else (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) / 30 * 30 + 30
            val slots = ArrayList<String>()
            while (minutes < 24 * 60) {
                slots.add("%02d:%02d - %02d:%02d".format(minutes / 60, minutes % 60, (minutes + 30) / 60 % 24, (minutes + 30) % 60))
                minutes += 30
            }
            return slots
        }
    }
}
