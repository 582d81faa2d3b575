package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A feedback row of photos with an add-photos button; the button goes to [listener] with the photos chosen. */
class FeedbackMediaViewHolder(itemView: View, val hapticView: View) : RecyclerView.ViewHolder(itemView) {
    class Data(val selectedPhotoList: List<String> = emptyList(), val extraData: Any? = null, val addPhotosBtnData: ButtonData? = null)

    interface Listener {
        fun onAddPhotos(photos: ArrayList<String>, extraData: Serializable, buttonData: ButtonData?)
    }

    var snippetData: Data? = null
    var listener: Listener? = null
}
