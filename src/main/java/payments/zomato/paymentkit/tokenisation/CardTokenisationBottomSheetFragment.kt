/*
 * Shows a cancel button whose tap is handed to TextButtonType3ClickListener with this sheet.
 */
package payments.zomato.paymentkit.tokenisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** The card-saving consent sheet; its close button ends its page. */
class CardTokenisationBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * The sheet's whole content is this one button.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            // The platform's cancel string, read while the fragment is attached.
            text = getString(android.R.string.cancel)
            // Passes this sheet and the constant 19 as the listener's arguments.
            setOnClickListener(TextButtonType3ClickListener(this@CardTokenisationBottomSheetFragment, 19))
        }
}
