package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/** A UI-kit snippet that posts an action to run once it is laid out. */
class RatingSnippetType1(context: Context) : FrameLayout(context) {
    var postedAction: Runnable? = null
    var titleTextView: TextView? = null
    var currentData: Data? = null

    /** The snippet's data: its title. */
    class Data(val zTitle1Data: ZTextData? = null)

    /** Posts [action] to run after layout. */
    fun postAction(action: Runnable) {
        postedAction = action
        post(com.zomato.chatsdk.chatuikit.snippets.DeferredSnippetAction(this, CASE))
    }

    companion object {
        const val CASE = 23

        /** Runs the posted action once. */
        fun runPostedAction(view: RatingSnippetType1) {
            val action = view.postedAction ?: return
            view.postedAction = null
            action.run()
        }
    }
}
