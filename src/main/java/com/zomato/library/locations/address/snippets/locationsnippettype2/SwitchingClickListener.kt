package com.zomato.library.locations.address.snippets.locationsnippettype2

import android.view.View
import com.zomato.ui.lib.molecules.AudioFab

/** A merged click listener of the app (its other ids are in no file); [kind] 24 is the voice note's play/pause button. */
class SwitchingClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as AudioFab).onFabClicked()
    }
}
