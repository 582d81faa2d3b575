package com.zomato.ui.lib.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.library.locations.address.snippets.locationsnippettype2.SwitchingClickListener

/**
 * A floating play/pause button for a voice note: [state] 1 while playing, 0 paused, -1 and 99 with
 * no title. A tap toggles between playing and paused and tells [listener].
 */
class AudioFab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    class ViewHolder(val containerView: LinearLayout, val iconView: TextView, val titleView: TextView)

    interface Listener {
        fun onAudioStateToggled(state: Int)
    }

    var state = 0
    var listener: Listener? = null
    var iconTextSize = 16f
    var titleTextSize = 12f
    val viewHolder: ViewHolder? = ViewHolder(this, TextView(context), TextView(context))

    init {
        addView(viewHolder!!.iconView)
        addView(viewHolder.titleView)
        setOnClickListener(SwitchingClickListener(this, 24))
    }

    fun onFabClicked() {
        listener?.onAudioStateToggled(if (state == 1) 0 else 1)
    }
}
