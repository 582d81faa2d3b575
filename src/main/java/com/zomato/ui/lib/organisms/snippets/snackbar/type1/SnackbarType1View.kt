/*
 * A snackbar frame whose setTag binds the whole view's click to a shared dispatcher carrying the
 * tag data, with an interaction for tag actions.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher
import com.zomato.ui.atomiclib.data.TagData

/** A snackbar with a tag. */
class SnackbarType1View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onTagActionClicked(action: ActionItemData?)
    }

    var interaction: Interaction? = null

    /**
     * This overloads View.setTag(Object) by parameter type, so a TagData argument selects this
     * method and stores no view tag; it uses case 13 and passes a null tag on as well.
     */
    fun setTag(tag: TagData?) = setOnClickListener(SnippetClickDispatcher(13, this, tag))
}
