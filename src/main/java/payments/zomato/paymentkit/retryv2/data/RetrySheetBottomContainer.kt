package payments.zomato.paymentkit.retryv2.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The buttons under the payment retry sheet. */
class RetrySheetBottomContainer(val bottomButton1: ButtonData? = null) : Serializable
