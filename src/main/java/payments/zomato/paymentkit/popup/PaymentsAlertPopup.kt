package payments.zomato.paymentkit.popup

import android.app.Dialog
import android.content.Context
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The payment kit's alert; its button's tap goes to [listener]. */
class PaymentsAlertPopup(context: Context, val listener: Listener) : Dialog(context) {
    interface Listener {
        fun onActionClicked(action: ButtonData?)
    }
}
