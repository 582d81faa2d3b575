package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** An item's customisation page; its error text tells what is still to be chosen. */
class MenuCustomizationFragment : Fragment() {
    private lateinit var errorTextView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).also { errorTextView = it }

    fun getErrorTextView(): TextView = errorTextView
}
