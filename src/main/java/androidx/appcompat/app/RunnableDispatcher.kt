package androidx.appcompat.app

import android.view.View
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.calvizo.calvizoCommonsKit.ui.snippets.deliverybg.DeliveryBgSnippet

/**
 * A delayed step of the app's screens; [kind] picks it. 19: the QR page's first code input takes the focus once expanded.
 * 24: a delivery background plays its animation once laid out, when it shows one.
 */
class RunnableDispatcher(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            19 -> (target as QrCaptureActivity).inputFields.firstOrNull()?.editText?.requestFocus()
            24 -> (target as DeliveryBgSnippet).binding?.lottieView?.takeIf { it.visibility == View.VISIBLE }?.playAnimation()
        }
    }
}
