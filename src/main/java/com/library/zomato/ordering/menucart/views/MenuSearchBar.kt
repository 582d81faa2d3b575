/*
 * A horizontal bar at the menu's bottom: a left icon shown as text, then an edit field that takes
 * the rest of the width. Callers colour and round it with setBg, set its icon and hint, and
 * register listeners. Each listener receives the field's full text after every edit.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IconData

/** The search bar at the bottom of the menu: a left icon and a text field. */
class MenuSearchBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Receives the whole current text, never a null.
     */
    interface OnTextChangeListener {
        fun onTextChanged(text: String)
    }

    val leftIconView = TextView(context).also { addView(it) }
    /**
     * Zero width with weight 1 gives the field all the width the icon leaves.
     */
    val editText = EditText(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }

    /** A rounded background of [color], or of [defaultColor] when it is null; [cornerRadius] is a dimension resource. */
    fun setBg(color: Int?, defaultColor: Int, cornerRadius: Int) {
        background = GradientDrawable().apply {
            setColor(color ?: defaultColor)
            // cornerRadius is a dimension resource id, turned into pixels here before it rounds
            // the background.
            this.cornerRadius = ResourceUtils.getDimensionPixelOffset(cornerRadius).toFloat()
        }
    }

    fun setupLeftIcon(icon: IconData) {
        // The icon is drawn as text: its code becomes the label's text.
        leftIconView.text = icon.code
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }

    /**
     * Each call adds another watcher and keeps the earlier ones, so registering twice reports
     * every change twice.
     */
    fun setOnTextChangeListener(listener: OnTextChangeListener) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Only the after-edit callback reports, with the complete text; a null Editable is
            // reported as an empty string.
            override fun afterTextChanged(s: Editable?) = listener.onTextChanged(s?.toString().orEmpty())
        })
    }
}
