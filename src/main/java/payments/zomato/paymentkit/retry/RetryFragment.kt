package payments.zomato.paymentkit.retry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment

/** The payment retry sheet: its options above a bottom container of buttons. */
class RetryFragment : Fragment() {
    var bottomContainer: View? = null
    /** The sheet's height in dp. */
    var scale = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        bottomContainer = FrameLayout(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bottomContainer)
        }
    }
}
