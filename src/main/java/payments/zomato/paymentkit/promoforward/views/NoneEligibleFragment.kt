/*
 * Shows a single button whose tap is handed to TextButtonType3ClickListener with this fragment.
 */
package payments.zomato.paymentkit.promoforward.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** Shown when no promo applies; its close button ends the promo page. */
class NoneEligibleFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            // getString needs the fragment attached, which holds while onCreateView runs.
            text = getString(android.R.string.ok)
            // Passes this fragment and the constant 18 as the listener's arguments.
            setOnClickListener(TextButtonType3ClickListener(this@NoneEligibleFragment, 18))
        }
}
