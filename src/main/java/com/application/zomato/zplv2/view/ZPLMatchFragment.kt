package com.application.zomato.zplv2.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** A match page of the prediction league, under a header that fades as it collapses. */
class ZPLMatchFragment : Fragment() {
    var adapter: RecyclerView.Adapter<*>? = null
    var viewModel: ZPLMatchViewModel? = null
    var headerTitleView: View? = null
    var headerSubtitleView: View? = null
    var headerImageView: View? = null
}
