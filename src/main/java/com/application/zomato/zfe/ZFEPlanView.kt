/*
 * A plan card view holding its data and click listener; both start null and nothing in this class
 * reads them.
 */
package com.application.zomato.zfe

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.Serializable

/** A plan card of the food-for-employees page. */
class ZFEPlanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onPlanClicked(data: Serializable?)
    }

    var listener: Listener? = null
    var data: Serializable? = null
}
