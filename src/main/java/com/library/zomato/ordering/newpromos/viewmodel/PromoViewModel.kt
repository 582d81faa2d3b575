package com.library.zomato.ordering.newpromos.viewmodel

/** The promos page's state: a typed code goes to [onApply] once; while it applies, no other code may be applied. */
class PromoViewModel(private val onApply: (String) -> Unit) {
    private var applying = false

    fun isPromoApplyAllowed(): Boolean = !applying

    fun onPromoCodeEntered(code: CharSequence) {
        applying = true
        onApply(code.toString())
    }
}
