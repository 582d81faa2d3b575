package com.library.zomato.ordering.dine.suborderCart.view

import android.view.View
import androidx.fragment.app.Fragment

/** The dine-in cart of one sub-order; [pgFailure] shows a failed payment. */
class DineSuborderCartFragment : androidx.fragment.app.DialogFragment() {
    lateinit var pgFailure: View
}
