package payments.zomato.paymentkit.promoforward.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener
import java.io.Serializable

/** The promo alert; its button tells the interaction and closes the alert. */
class AlertBoxFragment : DialogFragment() {
    class AlertBoxData(val title: String? = null, val message: String? = null, val buttonText: String? = null) : Serializable

    interface Interaction {
        fun onAlertButtonClicked(dialog: DialogInterface?)
    }

    var interaction: Interaction? = null
    lateinit var alertBoxData: AlertBoxData

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(alertBoxData.title)
        .setMessage(alertBoxData.message)
        .setView(Button(requireContext()).apply {
            text = alertBoxData.buttonText
            setOnClickListener(TextButtonType3ClickListener(this@AlertBoxFragment, 17))
        })
        .create()
}
