/*
 * Builds a promo alert dialog from alertBoxData, whose title, message and button label come from
 * that data. The data must be set before the dialog is created, either by the caller or by
 * onCreate from the saved state. The button's tap goes to TextButtonType3ClickListener.
 */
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
    /**
     * Serializable so the whole box can go in the saved-state bundle, and every field may be null.
     */
    class AlertBoxData(val title: String? = null, val message: String? = null, val buttonText: String? = null) : Serializable

    /**
     * Given the dialog when the alert's button is used.
     */
    interface Interaction {
        fun onAlertButtonClicked(dialog: DialogInterface?)
    }

    /**
     * Not saved, so after the fragment is recreated it stays null until the host sets it again.
     */
    var interaction: Interaction? = null
    /**
     * Reading it before it is set throws, so it must be set before onCreateDialog runs.
     */
    lateinit var alertBoxData: AlertBoxData

    /**
     * On a first creation there is no bundle, and the value set by the caller stays.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getSerializable(KEY_ALERT_BOX_DATA) as? AlertBoxData)?.let { alertBoxData = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check keeps a fragment saved before any data was set from throwing.
        if (::alertBoxData.isInitialized) outState.putSerializable(KEY_ALERT_BOX_DATA, alertBoxData)
    }

    private companion object {
        const val KEY_ALERT_BOX_DATA = "alert_box_data"
    }

    /**
     * Runs after onCreate, so data restored from the bundle is already in place.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(alertBoxData.title)
        .setMessage(alertBoxData.message)
        .setView(Button(requireContext()).apply {
            text = alertBoxData.buttonText
            // The tap is handed to TextButtonType3ClickListener with this fragment and the
            // constant 17.
            setOnClickListener(TextButtonType3ClickListener(this@AlertBoxFragment, 17))
        })
        .create()
}
