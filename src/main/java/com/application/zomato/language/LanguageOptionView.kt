/*
 * A language option row that holds the item it stands for and the listener to tell when that item
 * is picked.
 */
package com.application.zomato.language

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.Serializable

/** One language option of the language picker. */
class LanguageOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var listener: LanguageSelectionListener? = null
    var item: Serializable? = null
}
