package com.zomato.android.zcommons.utils.downloadHelper

import okhttp3.ResponseBody
import java.io.File

class FileDownloadHelper {
    /** Writes the body to [path]; without a body nothing is written. */
    fun saveToFile(body: ResponseBody?, path: String) {
        body ?: return
        body.byteStream().use { input -> File(path).outputStream().use { input.copyTo(it) } }
    }
}
