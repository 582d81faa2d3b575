/*
 * Wraps one EditText in a frame and passes editing, line, colour, input-type and watcher settings
 * to it; getInputText reads back what is typed.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** A text field: its EditText fills the frame. */
class ZTextInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Starts as a decimal number field until setInputType replaces the type.
     */
    val editText: EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    init {
        // Full width, as tall as its text.
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Clicks on the field go to a TextButtonType3ClickListener built with this view and 15.
        editText?.setOnClickListener(TextButtonType3ClickListener(this, 15))
    }

    fun setEditable(editable: Boolean) {
        editText.isEnabled = editable
    }

    fun setMaxLines(maxLines: Int) {
        editText.maxLines = maxLines
    }

    fun setEditTextColor(color: Int) = editText.setTextColor(color)

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    /**
     * Adds rather than replaces, so each call stacks one more watcher.
     */
    fun setTextWatcher(watcher: TextWatcher) = editText.addTextChangedListener(watcher)

    /** What is typed; empty when nothing is. */
    fun getInputText(): String = editText?.text?.toString().orEmpty()
}
