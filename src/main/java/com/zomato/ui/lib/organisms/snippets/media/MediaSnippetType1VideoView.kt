package com.zomato.ui.lib.organisms.snippets.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The media snippet's video view with its controls; a tap goes to its view model's interaction. */
class MediaSnippetType1VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var videoVM: MediaSnippetType1VideoVM? = null
    var data: MediaSnippetType1VideoData? = null

    /** Readies the view for new data: the old player is let go. */
    fun prepareForBinding() {
        videoVM?.release()
        videoVM = null
    }

    fun setupVideoVMInteraction(vm: MediaSnippetType1VideoVM) {
        videoVM = vm
        setOnClickListener { vm.interaction?.onVideoClicked(vm.item) }
    }
}
