package com.zomato.library.locations.address.snippets.locationsnippettype1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable

/** A location row of type 1; a tap on it goes to [listener] with its location. */
class LocationSnippetType1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onLocationSnippetType1ContainerClicked(data: Serializable?)
    }

    var locationData: Serializable? = null
    var listener: Listener? = null
}
