/*
 * Builds its view in code: a button and a progress bar that starts hidden, stacked in a
 * FrameLayout. Back presses are passed on to the host activity.
 */
package com.application.zomato.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The notification preferences page, with its save button and the progress shown while saving. */
class NotificationPrefsFragment : Fragment() {
    /**
     * Both fields are set in onCreateView; reading either before that throws, as a lateinit field
     * is not yet initialized.
     */
    lateinit var zprogressview: View
    lateinit var button: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        button = Button(inflater.context)
        zprogressview = ProgressBar(inflater.context).apply { visibility = View.GONE }
        return FrameLayout(inflater.context).apply {
            addView(button)
            addView(zprogressview)
        }
    }

    fun handleBackPress() {
        activity?.onBackPressed()
    }
}
