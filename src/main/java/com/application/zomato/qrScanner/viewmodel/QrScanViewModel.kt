package com.application.zomato.qrScanner.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.application.zomato.qrScanner.data.ZQrScanPageData
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

/** The QR page's data and the codes it is given, scanned or typed. */
class QrScanViewModel(application: Application) : AndroidViewModel(application), QrCaptureActivity.CodeHandler {
    val pageData = MutableLiveData<ZQrScanPageData>()
    val submittedCode = MutableLiveData<String>()

    /** The page for a code of the given format ("XX-XX": one box per X). */
    fun loadPage(format: String) {
        val app = getApplication<Application>()
        pageData.value = ZQrScanPageData(
            headerTitle = ZTextData.create(24, app.getString(R.string.qr_scan_title)),
            sheetCollapsedTitle = ZTextData.create(22, app.getString(R.string.qr_scan_collapsed_title)),
            sheetCollapsedTextField = ZQrScanPageData.TextFieldData(TextData(app.getString(R.string.qr_scan_placeholder))),
            sheetExpandedTitle = ZTextData.create(22, app.getString(R.string.qr_scan_expanded_title)),
            sheetExpandedButtonData = ButtonData(app.getString(R.string.qr_scan_submit)),
            sheetExpandedTextField = ZQrScanPageData.TextFieldData(format = format),
        )
    }

    override fun submitCode(code: String, fromScan: Boolean) {
        submittedCode.value = code
    }
}
