/*
 * Builds the verification page as a vertical column: the base class's phoneNumber above a hidden
 * progress bar, with the column stored as rootView. A main-looper Handler runs the
 * call-verification runnable whenever startCallVerificationCheck posts it. onDestroyView drops
 * every pending post and cancels the outstanding verification request, so neither outlives the
 * view.
 */
package com.library.zomato.ordering.order

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.R
import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment
import com.zomato.ui.android.activities.phoneverification.PhoneCallVerificationRunnable
import com.zomato.ui.android.activities.phoneverification.PhoneVerificationService
import retrofit2.Call

/** Asks for the code sent to the number its arguments name ("verfication_phone"), or waits for the verification call. */
class CheckPhoneVerificationFragment : BasePhoneVerificationFragment() {
    var isLoading = false
    /**
     * Bound to the main looper, so a posted runnable runs on the UI thread. It is the same handler
     * that onDestroyView clears.
     */
    val handler = Handler(Looper.getMainLooper())
    var phoneVerificationService: PhoneVerificationService? = null
    var phoneVerificationCall: Call<*>? = null
    var callVerificationRunnable: PhoneCallVerificationRunnable? = null
    var callStartTime = 0L
    /** "call" when the number is verified by a call rather than a code. */
    val verificationMode: String? get() = if (arguments?.getBoolean("ivr_verification_flag") == true) "call" else "sms"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(inflater.context).apply { text = phoneNumber })
            // Starts GONE and carries the id progress_bar_container, so it can be looked up by
            // that id.
            addView(ProgressBar(inflater.context).apply { id = R.id.progress_bar_container; visibility = View.GONE })
        }.also { rootView = it }

    fun startCallVerificationCheck() {
        // Posts nothing while no runnable is set. Each call posts the runnable once more.
        callVerificationRunnable?.let { handler.post(it) }
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message on this handler, so a queued
        // verification runnable cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        // Cleanup runs before super.onDestroyView, while the fragment still holds its view.
        phoneVerificationCall?.cancel()
        super.onDestroyView()
    }
}
