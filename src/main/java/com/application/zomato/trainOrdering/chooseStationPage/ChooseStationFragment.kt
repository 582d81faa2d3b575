package com.application.zomato.trainOrdering.chooseStationPage

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ArgbEvaluator

/** The choose-station page of train ordering: its toolbar blends colours as the header collapses. */
class ChooseStationFragment : Fragment() {
    var adapter: RecyclerView.Adapter<*>? = null
    val argbEvaluator = lazy { ArgbEvaluator() }
    var expandedToolbarColor = 0
    var collapsedToolbarColor = 0
    lateinit var toolbar: View
}
