package com.library.zomato.ordering.menucart.views

import android.view.View
import androidx.fragment.app.Fragment

/** The base of the menu's full-page dish views; its toolbar sits below the status bar. */
open class BaseEDVFragment : Fragment() {
    lateinit var toolbar: View
}
