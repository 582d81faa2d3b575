/*
 * Fetches one month through LegendsCalendarService and publishes the parts on separate LiveData:
 * overlay state, rows with an animate flag, title, background colour and message. fetch sets the
 * overlay with value, so it must run on the main thread; the callback uses postValue. A failed
 * answer changes only the overlay and keeps whatever was shown before.
 */
package com.application.zomato.legendsCalendar.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.legendsCalendar.data.LegendsCalendarResponse
import com.application.zomato.legendsCalendar.data.LegendsCalendarService
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads one month of the calendar page and hands its overlay, rows, title and messages to the page. */
class LegendsCalendarViewModel : ViewModel() {

    val overlayLD = MutableLiveData<NitroOverlayData>()
    /**
     * The flag is true only while itemsLD has no value yet, which means the first load.
     */
    val itemsLD = MutableLiveData<Pair<List<UniversalRvData>, Boolean>>()
    val toastLD = MutableLiveData<String?>()
    val closePageLD = MutableLiveData<Boolean>()
    val titleLD = MutableLiveData<String?>()
    val bgColorLD = MutableLiveData<ColorData?>()

    fun fetch(month: String?) {
        // Set at once, before the request starts; overlayType 1 is used on failure, and loaded
        // data gets a fresh NitroOverlayData.
        overlayLD.value = NitroOverlayData().apply { overlayType = 2 }
        RetrofitHelper.createService(LegendsCalendarService::class.java).getCalendar(month)
            // Answers come on the network thread, so they are posted to the page.
            .enqueue(object : Callback<LegendsCalendarResponse> {
                override fun onResponse(call: Call<LegendsCalendarResponse>, response: Response<LegendsCalendarResponse>) {
                    val body = response.body()
                    // A non-2xx answer or a missing body goes down the failure path.
                    if (!response.isSuccessful || body == null) return onFailure(call, Exception(response.message()))
                    overlayLD.postValue(NitroOverlayData())
                    titleLD.postValue(body.title)
                    bgColorLD.postValue(body.bgColor)
                    // The first page animates in; a reload does not.
                    itemsLD.postValue(Pair(body.items.orEmpty().mapNotNull { toRvData(it.type, it.title, it.spanCount) }, itemsLD.value == null))
                    // Posted even when null, so the toast observer also receives null.
                    toastLD.postValue(body.message)
                }

                override fun onFailure(call: Call<LegendsCalendarResponse>, t: Throwable) {
                    // Title, colour and rows keep their last values.
                    overlayLD.postValue(NitroOverlayData().apply { overlayType = 1 })
                }
            })
    }

    /**
     * Types must match exactly, so a null type or one in a different case yields null.
     */
    private fun toRvData(type: String?, title: String?, spanCount: Int?): UniversalRvData? = when (type) {
        "header" -> SnippetHeaderType4DataV2(title)
        "text" -> TextSnippetType16Data(title, spanCount)
        "empty" -> EmptySnippetData()
        "image_text" -> V2ImageTextSnippetDataType1(title)
        else -> null
    }
}
