package com.application.zomato.tabbed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R

/**
 * One page of the home shell's tabs pager.
 */
class TabsFragment : Fragment() {

    var isBannerPaused = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (inflater.inflate(R.layout.fragment_tabs, container, false) as TextView).apply {
            text = arguments?.getString(ARG_TITLE)
        }

    override fun onPause() {
        super.onPause()
        pauseBannerAnimation()
    }

    override fun onResume() {
        super.onResume()
        isBannerPaused = false
    }

    fun pauseBannerAnimation() {
        isBannerPaused = true
    }

    companion object {
        private const val ARG_TITLE = "title"

        fun newInstance(title: String) = TabsFragment().apply {
            arguments = Bundle().apply { putString(ARG_TITLE, title) }
        }
    }
}
