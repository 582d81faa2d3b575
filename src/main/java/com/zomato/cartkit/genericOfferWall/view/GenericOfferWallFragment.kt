package com.zomato.cartkit.genericOfferWall.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The offers page; its collapsed header shows once the app bar is fully scrolled. */
class GenericOfferWallFragment : Fragment() {
    class Binding(val collapsedHeaderView: View)

    lateinit var binding: Binding
    var interaction: Interaction? = null

    /** The page's host, when it closes the page itself. */
    interface Interaction {
        fun onCloseClicked()
    }
    private val offersListAdapter: RecyclerView.Adapter<*> = UniversalAdapter()

    fun getOfferAdapter(): RecyclerView.Adapter<*> = offersListAdapter
}
