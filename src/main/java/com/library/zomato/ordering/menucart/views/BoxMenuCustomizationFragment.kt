package com.library.zomato.ordering.menucart.views

import android.widget.TextView
import androidx.fragment.app.Fragment

/** The customisation page of a box menu; its title follows the box chosen. */
class BoxMenuCustomizationFragment : Fragment() {
    var titleTextView: TextView? = null
}
