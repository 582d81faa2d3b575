/*
 * A plain button that only shows AnimatedButtonData's text; each setData call replaces the text
 * and changes nothing else about the button.
 */
package com.library.zomato.ordering.searchv14

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.library.zomato.ordering.searchv14.data.AnimatedButtonData

/** The billboard's game button: its text from the data. */
class AnimatedButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    fun setData(data: AnimatedButtonData) {
        text = data.text
    }
}
