/*
 * A progress bar with an isLoading flag that startLoading sets and stopLoading clears; only these
 * two methods can change it.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A page loader. */
class ZProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    var isLoading = false
        private set

    fun startLoading() {
        isLoading = true
    }

    fun stopLoading() {
        isLoading = false
    }
}
