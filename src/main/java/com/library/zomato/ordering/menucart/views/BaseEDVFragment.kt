package com.library.zomato.ordering.menucart.views

import android.animation.ArgbEvaluator
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The base of the menu's full-page dish views; its toolbar sits below the status bar. */
open class BaseEDVFragment : Fragment() {
    lateinit var toolbar: View
    // The toolbar over the dish's picture: its back arrow turns from the expanded to the collapsed colour.
    lateinit var toolbarArrowBack: TextView
    lateinit var toolbarTitle: View
    lateinit var title: View
    lateinit var description: View
    val argbEvaluator = ArgbEvaluator()
    var expandedIconColor = 0
    var collapsedIconColor = 0
}
