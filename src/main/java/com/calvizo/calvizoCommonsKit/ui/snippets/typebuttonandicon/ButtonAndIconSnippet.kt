/*
 * A frame layout holding the data it shows and a nullable listener whose one callback, for an icon
 * tap, takes Serializable data.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typebuttonandicon

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.Serializable

/** A snippet with a button and an icon. */
class ButtonAndIconSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface ISnippetTypeButtonIconInteractionListener {
        fun onTypeIconClicked(data: Serializable?)
    }

    var interaction: ISnippetTypeButtonIconInteractionListener? = null
    /**
     * May stay null; the callback accepts a null value.
     */
    var data: Serializable? = null
}
