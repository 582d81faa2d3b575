package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** One tab of the menu: its item list under a sticky category header. */
class MenuTabFragment : Fragment() {
    lateinit var stickyHeaderContainer: FrameLayout
    lateinit var recyclerView: RecyclerView

    /** How many header heights an item scrolled to sits below the top. */
    var stickyHeaderHeightMultiplier = 1f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        stickyHeaderContainer = FrameLayout(context)
        recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(stickyHeaderContainer)
            addView(recyclerView)
        }
    }
}
