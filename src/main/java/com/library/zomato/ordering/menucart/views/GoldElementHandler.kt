/*
 * Sends the gold element's text to the view model as a message when there is text. It then always
 * passes the data, even null, to the gold element view helper.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.gold.data.GoldElementData

internal class GoldElementHandler(private val fragment: BaseCartFragment) : Function1<GoldElementData?, Unit> {
    override fun invoke(it: GoldElementData?) {
        // Prefer the element message, fall back to the snack bar title
        val text = it?.messageData?.text ?: it?.stateData?.stateData?.snackBarData?.title?.text
        // Both null and empty text skip the view model call, but the helper update below still
        // runs.
        if (!text.isNullOrEmpty()) {
            val viewModel = fragment.getCartViewModel()
            if (viewModel != null) {
                viewModel.handleGoldMessage(text.toString(), "o2")
            }
        }
        fragment.goldElementViewHelper()?.setData(it)
    }
}
