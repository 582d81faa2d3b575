/*
 * Downloads a rider asset archive and stores it under the rider assets directory, named by the
 * asset id. It then looks for that file among the directory's entries and unzips it into a
 * "rider-assets" subfolder there. Each stage is reported through trackTooltipEdit. The function is
 * a suspend extension, so it must be called from a coroutine.
 */
package com.zomato.crystal.viewmodel

import com.zomato.android.zcommons.utils.ZipUtils
import com.zomato.android.zcommons.utils.downloadHelper.ChatInputSheetHelper
import com.zomato.android.zcommons.utils.downloadHelper.FileDownloadHelper
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.crystal.data.RiderAssetData
import okhttp3.ResponseBody
import java.io.File

suspend fun CrystalFragmentV2VMImpl.download3DRiderAssets(riderAssetData: RiderAssetData) {

    val response = RetrofitHelper.createService(
        ChatInputSheetHelper::class.java,
        "Zomato"
    ).downloadFile(riderAssetData.url)

    val responseBody: ResponseBody? = response.body()

    // A null body is tracked as a download error, and any other body is tracked as the start of
    // saving.
    if (responseBody == null) trackTooltipEdit("Track3DRiderErrorWhileDownloading")
    else trackTooltipEdit("Track3DAssetSavingDownloadedFile")

    FileDownloadHelper().saveToFile(responseBody, File(getRiderAssetsDir(), riderAssetData.id).absolutePath)

    // The directory is rescanned rather than reusing the saved path, so unzipping only happens
    // when an entry with exactly the asset id exists.
    getRiderAssetsDir()?.listFiles()?.forEach { assetFolder ->
        if (assetFolder.name == riderAssetData.id) {
            trackTooltipEdit("Track3DAssetStartingDecompress")
            ZipUtils.unzip(
                destFolder = File(getRiderAssetsDir(), "rider-assets"),
                zipFile = assetFolder.absolutePath
            )

        }
    }
}
