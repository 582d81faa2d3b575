/*
 * A linear layout that creates one ZTextInputField and adds it as its child at construction.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/** The input snippet of InputTextDataType4: one text field. */
class ZInputTextSnippetType4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Declared nullable, but it is always assigned here.
     */
    val zTextInputField: ZTextInputField? = ZTextInputField(context)

    init {
        // Initializers run in declaration order, so the field is set before this block runs;
        // moving it below would pass null here.
        addView(zTextInputField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
