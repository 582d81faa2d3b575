package androidx.appcompat.app

import com.application.zomato.qrScanner.view.QrCaptureActivity

/** A delayed step of the app's screens; [kind] picks it. 19: the QR page's first code input takes the focus once expanded. */
class RunnableDispatcher(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            19 -> (target as QrCaptureActivity).inputFields.firstOrNull()?.editText?.requestFocus()
        }
    }
}
