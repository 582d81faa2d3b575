/*
 * A frame layout holding the grid's data and a nullable listener whose one callback, for a grid
 * tap, takes that kind of data.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.Serializable

/** The category grid snippet. */
class CategoryGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onTypeCategoryGridClicked(data: Serializable?)
    }

    var listener: Listener? = null
    /**
     * Any Serializable, null until set.
     */
    var data: Serializable? = null
}
