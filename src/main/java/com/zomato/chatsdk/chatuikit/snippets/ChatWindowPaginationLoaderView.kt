/*
 * Shows a fixed pagination loader layout in the chat window. It binds to loader data through
 * DataBindable but reads nothing from it, and keeps an empty Interaction hook passed in through
 * the constructor.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.ChatWindowPaginationLoaderData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ChatWindowPaginationLoaderView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ChatWindowPaginationLoaderData?> {

    init {
        inflate(ctx, R.layout.chat_window_pagination_loader, this)
        // Set during construction, so a parent that adds this view without its own params gets
        // full width and content-wrapped height.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    interface Interaction

    override fun setData(data: ChatWindowPaginationLoaderData?) {
        // Nothing to set
    }
}
