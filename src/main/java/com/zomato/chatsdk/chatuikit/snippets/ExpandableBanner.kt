package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/** A chat banner whose body opens and closes on a tap. */
class ExpandableBanner(context: Context, private val body: View) : LinearLayout(context) {
    var isExpanded = false
        private set

    companion object {
        fun handleClick(banner: ExpandableBanner) {
            banner.isExpanded = !banner.isExpanded
            banner.body.visibility = if (banner.isExpanded) View.VISIBLE else View.GONE
        }
    }
}
