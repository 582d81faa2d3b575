package com.zomato.ui.lib.organisms.snippets.imagetext.v3type31

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** An image-and-text snippet whose image spans its width. */
class ImageTextSnippetType31View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
