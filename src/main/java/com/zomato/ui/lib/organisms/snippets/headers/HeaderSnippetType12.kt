/*
 * A text view header that shows the title of type-12 header data.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A page header that shows its data's title. */
class HeaderSnippetType12 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /**
     * Null data or a null title sets the text to null, which leaves the view empty.
     */
    fun setData(data: HeaderSnippetDataType12?) {
        text = data?.title?.text
    }
}
