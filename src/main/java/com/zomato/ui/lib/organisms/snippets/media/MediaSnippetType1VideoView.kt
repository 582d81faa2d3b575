package com.zomato.ui.lib.organisms.snippets.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The media snippet's video view. */
class MediaSnippetType1VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var videoVM: MediaSnippetType1VideoVM? = null
}
