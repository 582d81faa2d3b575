/*
 * Builds its page in code: a vertical column of a progress bar, a participant-count text and a
 * list bound to participantAdapter. progressBar and numberOfParticipants are lateinit and set only
 * in onCreateView, so reading them earlier throws.
 */
package com.zomato.chatsdk.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The chat's participants: their count and a row each; a logged-out user goes to [logoutHelper]. */
class ParticipantInfoFragment : Fragment() {
    interface LogoutHelper {
        fun onLogout()
    }

    lateinit var progressBar: ProgressBar
    lateinit var numberOfParticipants: TextView
    /**
     * Created with the fragment, not the view, so the same adapter is rebound each time the view
     * is recreated.
     */
    val participantAdapter = UniversalAdapter()
    var viewModel: ViewModel? = null
    var logoutHelper: LogoutHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        // The order of addView calls sets the on-screen order, top to bottom.
        progressBar = ProgressBar(inflater.context).also { page.addView(it) }
        numberOfParticipants = TextView(inflater.context).also { page.addView(it) }
        page.addView(RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = participantAdapter
        })
        return page
    }
}
