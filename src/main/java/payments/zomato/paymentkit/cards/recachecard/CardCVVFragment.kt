package payments.zomato.paymentkit.cards.recachecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment

/** Asks for a saved card's CVV, with the consent to keep the card. */
class CardCVVFragment : Fragment() {
    /** The page's views. */
    class Binding(val consentCheckBox: CheckBox)

    lateinit var binding: Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CheckBox(inflater.context).also { binding = Binding(it) }
}
