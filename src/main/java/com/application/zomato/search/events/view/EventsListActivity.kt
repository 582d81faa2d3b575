/*
 * Lists the events near a point. It takes the adapter held by EventsListViewModel, registers
 * itself as that adapter's selection listener, and attaches it to a vertical RecyclerView. Each
 * events value replaces the rows and then posts a TaskRunnable, while a failure shows the error
 * text. Choosing an event returns it as the activity result and closes the screen.
 */
package com.application.zomato.search.events.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.search.events.model.EventData
import com.application.zomato.search.events.viewModel.EventItemViewModel
import com.application.zomato.search.events.viewModel.EventsAdapter
import com.application.zomato.search.events.viewModel.EventsListViewModel
import com.application.zomato.search.events.viewModel.TaskRunnable

/**
 * The events near a place (link zomato://events?lat=..&lon=..); picking one hands it back to the
 * caller as [EXTRA_EVENT].
 */
class EventsListActivity : AppCompatActivity(), EventItemViewModel.EventSelectionListener {

    lateinit var adapter: EventsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_events_list)
        val viewModel = ViewModelProvider(this).get(EventsListViewModel::class.java)
        // The adapter lives in the view model and survives re-creation, so the listener is pointed
        // at each new activity here.
        adapter = (viewModel.getAdapter() as EventsAdapter).also { it.listener = this }
        val list = findViewById<RecyclerView>(R.id.events_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@EventsListActivity.adapter
        }
        // Once the events are shown, the footer follows them (TaskRunnable's events branch).
        viewModel.eventsLD.observe(this) {
            adapter.setEvents(it)
            // Posted, so it runs only after this observer callback has returned.
            list.post(TaskRunnable(viewModel, 0))
        }
        // Every failure makes the error visible, and nothing here hides it again.
        viewModel.failedLD.observe(this) { findViewById<TextView>(R.id.events_error).visibility = View.VISIBLE }
        // A missing or non-numeric value becomes 0.0; for example, lat=abc gives 0.0.
        val lat = intent.data?.getQueryParameter("lat")?.toDoubleOrNull() ?: 0.0
        val lon = intent.data?.getQueryParameter("lon")?.toDoubleOrNull() ?: 0.0
        // Loads only on first creation; after re-creation, eventsLD delivers its last list again
        // to the new observer.
        if (savedInstanceState == null) viewModel.load(lat, lon)
    }

    override fun onEventSelected(eventData: EventData) {
        // EventData is Serializable, so it can travel in the result Intent.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_EVENT, eventData))
        finish()
    }

    companion object {
        const val EXTRA_EVENT = "extra_event"
    }
}
