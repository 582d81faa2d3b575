/*
 * A frame layout holding the header's data and a nullable listener whose one callback, for a
 * header tap, takes Serializable data.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeheader

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.Serializable

/** A section header snippet. */
class HeaderSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface HeaderSnippetInteractionListener {
        fun onHeaderClicked(data: Serializable?)
    }

    /**
     * Null until the host assigns it.
     */
    var interaction: HeaderSnippetInteractionListener? = null
    var data: Serializable? = null
}
