package com.library.zomato.ordering.menucart.views

import android.view.View
import androidx.fragment.app.Fragment

/** The restaurant's stories over the menu; [bottomView] slides away once, [isBottomViewHidden] after. */
class MenuStoriesFragment : Fragment() {
    var bottomView: View? = null
    var isBottomViewHidden = false
}
