/*
 * Applies observed values to the cart fragment's views. The constructor's type code fixes how each
 * value is read and which views it touches: it clears focus from text inputs, launches an activity
 * for a result, fills the payment-failure panel, toggles the loader or sets the pay button. The
 * value's runtime type must match the branch selected by type.
 */
package com.zomato.dining.zomatoPayV3.view

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.application.zomato.feedingindia.cartPage.view.TouchDispatchListener
import com.zomato.chatsdk.chatuikit.molecules.MoleculesClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.utils.rv.viewrenderer.ClearEditTextFocus
import com.library.zomato.ordering.order.ordersummary.ClickDispatchListener
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData

// Handles the cart screen's observed values, selected by type
class CartObserver(val type: Int, val fragment: ZomatoPayV3CartFragment) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            // Type 0 ignores the value. Each InputTextSnippetType5Data row gets a
            // ClearEditTextFocus payload, so only those rows rebind, and hideKeyboard runs once
            // per matching row.
            0 -> {
                fragment.getAdapter().items.forEachIndexed { index, item ->
                    if (item is InputTextSnippetType5Data) {
                        fragment.hideKeyboard()
                        fragment.getAdapter().notifyItemChanged(index, ClearEditTextFocus())
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val basePair = value as? Pair<Intent, Int>
                // The launch happens only while the fragment is attached and its activity is
                // neither finishing nor destroyed. Otherwise the request is dropped.
                if (fragment.isAdded && fragment.activity != null && !fragment.activity!!.isFinishing && !fragment.activity!!.isDestroyed) {
                    fragment.startActivityForResult(basePair!!.first, basePair.second)
                }
            }
            2 -> {
                val failData = value as? PaymentFailureData
                // A null value, or a value that is not PaymentFailureData, hides the panel. The
                // texts below are still assigned and become null.
                fragment.binding.paymentFailureView.visibility = if (failData == null) View.GONE else View.VISIBLE
                fragment.binding.paymentFailureView.setOnTouchListener(TouchDispatchListener(3))
                fragment.binding.paymentFailureView.findViewById<ZTextView>(R.id.tv_fail_title).text = failData?.title
                fragment.binding.paymentFailureView.findViewById<ZTextView>(R.id.tv_fail_subtitle).text = failData?.message
                fragment.binding.paymentFailureView.findViewById<ZButton>(R.id.btn_retry).apply {
                    text = failData?.buttonText
                    setOnClickListener(MoleculesClickListener(fragment, 11))
                }
                fragment.binding.paymentFailureView.findViewById<ZButton>(R.id.btn_change).apply {
                    text = failData?.tryAgainText
                    // Unlike the retry button, this listener also hides the failure panel after
                    // telling the view model.
                    setOnClickListener(CartButtonClickListener(CartButtonClickListener.CHANGE_METHOD, fragment))
                }
            }
            3 -> {
                // This branch needs a non-null Boolean. Showing the loader is paired with
                // startLoading, and hiding it with stopLoading.
                val isVisible = value as Boolean
                if (isVisible) {
                    fragment.binding.loaderView.visibility = View.VISIBLE
                    fragment.binding.loaderView.startLoading()
                } else {
                    fragment.binding.loaderView.visibility = View.GONE
                    fragment.binding.loaderView.stopLoading()
                }
            }
            else -> {
                // The button data is applied even when the view model then hides the button. This
                // branch never sets the button back to VISIBLE.
                val button = value as ButtonData?
                fragment.binding.buttonWithLoader.setButtonData(button)
                if (!fragment.getViewModel().shouldShowPayButton()) {
                    fragment.binding.buttonWithLoader.visibility = View.GONE
                }
                // The click listener receives the same button data that was just bound.
                fragment.binding.buttonWithLoader.setOnClickListener(ClickDispatchListener(27, fragment, button))
            }
        }
    }

}
