package com.library.zomato.ordering.zomatoAwards

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** The restaurant awards page: its list of award sections. */
class ZomatoAwardsFragment : Fragment() {
    var recyclerView: RecyclerView? = null
}
