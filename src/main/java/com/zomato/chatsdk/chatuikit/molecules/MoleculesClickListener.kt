package com.zomato.chatsdk.chatuikit.molecules

import android.view.View
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment

/** Click listener whose [type] picks what the tap on [target] does. */
class MoleculesClickListener(private val target: Any?, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The pay cart's retry button.
            11 -> (target as ZomatoPayV3CartFragment).retryPayment()
        }
    }
}
