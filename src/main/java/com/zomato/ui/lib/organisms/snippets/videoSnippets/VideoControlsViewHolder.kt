package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

/** Holds the video controls; a tap on them goes to their view model. */
class VideoControlsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var viewModel: VideoAllControlsType1VM? = null

    init {
        itemView.setOnClickListener(TextButtonType3ClickListener(this, 9))
    }
}
