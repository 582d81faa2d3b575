package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.android.utils.ViewUtils

/** The customisation sheet opened from dish search: a list of options in a container capped to a share of the screen. */
class DishSearchMenuCustomizationFragment : Fragment() {
    private lateinit var containerView: LinearLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var footerView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            containerView = this
            recyclerView = RecyclerView(context).also { addView(it) }
            footerView = View(context).also { addView(it) }
        }

    fun getHeightRatio() = HEIGHT_RATIO

    fun getRecyclerView() = recyclerView

    fun getContainerView(): View = containerView

    /** The list gets what the container's cap leaves after the footer. */
    fun getRecyclerViewHeight(maxContentHeight: Int) = maxContentHeight - footerView.height

    /** The sheet's parent is capped too, so it does not grow past the content. */
    fun updateContainerHeight(maxContentHeight: Int) {
        (containerView.parent as? View)?.let { ViewUtils.setViewHeight(it, maxContentHeight) }
    }

    companion object {
        const val HEIGHT_RATIO = 0.85
    }
}
