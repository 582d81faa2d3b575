/*
 * Observer that runs the stored function with each emitted value as its receiver. Every kind,
 * including unlisted ones, takes this same path.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import androidx.lifecycle.Observer

class LambdaObserver(val function: Any?.() -> Unit, val kind: Int): Observer<Any?> {
    override fun onChanged(o: Any?) {
        when(kind){
            0 -> {
                function.invoke(o)
            }
            1 -> {
                function.invoke(o)
            }
            2 -> {
                function.invoke(o)
            }
            else -> {
                function.invoke(o)
            }
        }
    }
}
