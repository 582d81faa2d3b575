package com.application.zomato.red.screens.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zomato.ui.lib.organisms.snippets.floatingwidget.ZFloatingPillWidget

/** The membership FAQ page, with a floating pill over it when the server sends one. */
class GoldFaqFragment : Fragment() {
    /** The page's host, told the page's title. */
    interface Listener {
        fun onPageTitleReceived(title: String?)
    }

    var listener: Listener? = null
    var floatingPillContainer: View? = null
    var floatingPillView: ZFloatingPillWidget? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pill = ZFloatingPillWidget(inflater.context)
        floatingPillView = pill
        return FrameLayout(inflater.context).also {
            it.addView(pill)
            floatingPillContainer = it
        }
    }
}
