/*
 * A frame layout whose nullable listener receives the print settings taps: orientation, side and
 * colour with their choice type, and a copy decrement with none.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The print settings snippet. */
class PrintSettingsSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onOrientationSettingClicked(choiceType: String?)
        fun onSideSettingClicked(choiceType: String?)
        /**
         * The only callback that takes no arguments.
         */
        fun onCopyDecrementClicked()
        fun onColorSettingClicked(choiceType: String?)
    }

    var listener: Listener? = null
}
