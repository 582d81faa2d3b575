package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** Holds the player; a tap on it goes to its view model. */
class ZPlayerViewContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var viewModel: BaseVideoVM? = null

    init {
        setOnClickListener(TextButtonType3ClickListener(this, 8))
    }
}
