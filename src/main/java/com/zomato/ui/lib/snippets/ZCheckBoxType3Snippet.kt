/*
 * Holds an Interaction for subtitle-icon actions. setSubtitleIconAction binds a given view to a
 * dispatcher that carries this snippet and the action.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher

/** A checkbox whose subtitle icon runs an action. */
class ZCheckBoxType3Snippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onSubtitleIconClicked(action: ActionItemData)
    }

    var interaction: Interaction? = null

    /**
     * The action is captured when this is called, so a new action needs another call.
     */
    fun setSubtitleIconAction(view: android.view.View, action: ActionItemData) = view.setOnClickListener(SnippetClickDispatcher(18, this, action))
}
