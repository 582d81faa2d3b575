package com.application.zomato.qrScanner.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.application.zomato.qrScanner.data.QrCodeResponse
import com.application.zomato.qrScanner.data.QrScanService
import com.application.zomato.qrScanner.data.ZQrScanPageData
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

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

    /** The page's overlay: loading while a code is checked, an error when it opens nothing. */
    val overlayData = MutableLiveData<NitroOverlayData>()
    /** The link that the last code opens. */
    val codeLink = MutableLiveData<String>()

    /** Sends the code to the QR server; its answer's link is opened by the page. */
    override fun submitCode(code: String, fromScan: Boolean) {
        submittedCode.value = code
        overlayData.value = overlay(2)
        QrScanService.create().resolveCode(code, fromScan).enqueue(object : Callback<QrCodeResponse> {
            override fun onResponse(call: Call<QrCodeResponse>, response: Response<QrCodeResponse>) {
                val link = response.body()?.takeIf { it.status == "success" }?.deeplink
                overlayData.postValue(overlay(if (link == null) 1 else 0))
                link?.let { codeLink.postValue(it) }
            }

            override fun onFailure(call: Call<QrCodeResponse>, t: Throwable) = overlayData.postValue(overlay(1))
        })
    }

    private fun overlay(type: Int) = NitroOverlayData().apply { overlayType = type }
}
