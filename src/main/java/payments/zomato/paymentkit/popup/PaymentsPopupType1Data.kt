package payments.zomato.paymentkit.popup

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The payment kit's alert: its positive button. */
class PaymentsPopupType1Data(val positiveAction: ButtonData? = null) : Serializable
