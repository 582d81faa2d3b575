/*
 * A FrameLayout bill row with an optional listener, which has separate callbacks for the first and
 * second buttons. @JvmOverloads gives it both the Context and the Context-with-AttributeSet
 * constructors.
 */
package com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A bill row of the dine checkout. */
class CheckoutCartBillItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onButtonClicked(action: ActionItemData?, data: ZDineCheckoutBillItemType1Data)
        fun onButtonTwoClicked(action: ActionItemData?, data: ZDineCheckoutBillItemType1Data)
    }

    var listener: Listener? = null
}
