package com.zomato.dining.smartView

import androidx.fragment.app.Fragment

/** The restaurant's smart view; back goes to [backListener] when one is set. */
class SmartViewFragment : Fragment() {
    interface BackListener {
        fun onBack()
    }

    var backListener: BackListener? = null
}
