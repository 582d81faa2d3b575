// Stands in for the payment kit's no-CVV sheet (payment SDK, not served by any registry): shows its title.
package payments.zomato.paymentkit.nocvvflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import payments.zomato.paymentkit.models.NoCvvDetailsData

class NoCvvFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = (arguments?.getSerializable("data") as? NoCvvDetailsData)?.title }

    companion object {
        fun newInstance(data: NoCvvDetailsData) = NoCvvFragment().apply {
            arguments = Bundle().apply { putSerializable("data", data) }
        }
    }
}
