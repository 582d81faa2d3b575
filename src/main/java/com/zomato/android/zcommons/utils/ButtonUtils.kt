package com.zomato.android.zcommons.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object ButtonUtils {
    /** Keeps the page's view from taking a second tap for a moment. */
    @JvmStatic
    fun preventDoubleClick(fragment: Fragment) {
        val view = fragment.view ?: return
        val enabled = ArrayList<View>().also { collectEnabled(view, it) }
        enabled.forEach { it.isEnabled = false }
        view.postDelayed({ enabled.forEach { it.isEnabled = true } }, 500L)
    }

    private fun collectEnabled(view: View, out: MutableList<View>) {
        if (view.isEnabled) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectEnabled(view.getChildAt(i), out)
    }

    /** Closes the screen [fragment] is on, as its back button would. */
    @JvmStatic
    fun closeFragment(fragment: Fragment) {
        fragment.activity?.onBackPressed()
    }

    /** Scrolls the list to [position] at [offset] px from its top (a list without a linear layout just scrolls to it). */
    @JvmStatic
    fun scrollToPositionWithOffset(recyclerView: RecyclerView, position: Int, delay: Int, offset: Int) {
        val scroll = Runnable {
            val manager = recyclerView.layoutManager
            if (manager is LinearLayoutManager) manager.scrollToPositionWithOffset(position, offset)
            else recyclerView.scrollToPosition(position)
        }
        if (delay > 0) recyclerView.postDelayed(scroll, delay.toLong()) else scroll.run()
    }

    /** Draws [data] as a button filling [container]: its text, and its background colour when it can be read. */
    fun setupButton(container: android.view.ViewGroup?, data: com.zomato.ui.atomiclib.data.button.ButtonData) {
        container ?: return
        container.removeAllViews()
        container.addView(com.zomato.ui.atomiclib.atom.ZButton(container.context).apply {
            text = data.text
            com.zomato.ui.atomiclib.utils.ViewUtils.getColor(context, data.bgColor)?.let { setBackgroundColor(it) }
        })
    }
}
