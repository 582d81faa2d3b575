/*
 * Extends the customisation page by putting a title TextView at the top of the layout the base
 * page builds. It then binds that title to the enclosing dish view's title through SwitchObserver
 * kind 0, for as long as the view lives. The casts need the base view to be a LinearLayout and the
 * parent fragment to be an EDVFragment.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/** The customisation page of a box menu (customisationType "box_menu"); its title over the page follows the box chosen. */
class BoxMenuCustomizationFragment : MenuCustomizationFragment() {
    var titleTextView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (super.onCreateView(inflater, container, savedInstanceState) as LinearLayout).apply {
            // Index 0 puts the title above every row the base page has already added.
            titleTextView = TextView(context).also { addView(it, 0) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as EDVFragment).viewModel?.title?.observe(viewLifecycleOwner, SwitchObserver(this, 0))
    }
}
