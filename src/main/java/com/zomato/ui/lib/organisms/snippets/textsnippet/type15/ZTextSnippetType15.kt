package com.zomato.ui.lib.organisms.snippets.textsnippet.type15

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** A text with a button under it; a tap on the text is passed on to the button while it shows. */
class ZTextSnippetType15 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val title = ZTextView(context)
    val button = ZButton(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(button)
        title.setOnClickListener(TextButtonType3ClickListener(this, 1))
    }
}
