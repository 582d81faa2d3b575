package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

/** The video's selective controls; a tap on them goes to their view model. */
class ZVideoSelectiveControlsType1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var viewModel: VideoAllControlsType1VM? = null

    init {
        setOnClickListener(TextButtonType3ClickListener(this, 10))
    }
}
