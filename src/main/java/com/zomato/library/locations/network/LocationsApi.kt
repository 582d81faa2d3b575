package com.zomato.library.locations.network

import android.os.Handler
import android.os.Looper
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.library.locations.address.v2.models.PredictedAddressResponse
import com.zomato.library.locations.address.v2.models.SaveLocationResponse
import com.google.gson.annotations.SerializedName
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The address server's calls used by the location screens. */
interface LocationsApi {
    @GET("user/addresses")
    fun getAddresses(): Call<ResponseBody>

    @FormUrlEncoded
    @POST("user/address")
    fun saveAddress(@Field("id") id: Int?, @Field("alias") alias: String?, @Field("address") address: String?,
                    @Field("lat") lat: Double, @Field("lng") lng: Double,
                    @Field("instructions") instructions: String? = null, @Field("phone") phone: String? = null): Call<SaveAddressResponse>

    /** The saved addresses with the buttons of each one's menu. */
    @GET("user/address_book")
    fun getAddressBook(): Call<List<AddressBookEntry>>

    /** A saved address as a text to share. */
    @GET("user/address/share")
    fun shareAddress(@Query("id") id: Int): Call<ShareAddressResponse>

    @FormUrlEncoded
    @POST("user/address/delete")
    fun deleteAddress(@Field("id") id: Int): Call<SaveAddressResponse>

    @FormUrlEncoded
    @POST("location/save")
    fun saveLocation(@Field("lat") lat: Double, @Field("lng") lng: Double, @Field("address_id") addressId: Int?,
                     @Field("name") name: String?, @Field("address") address: String?): Call<SaveLocationResponse>

    /** The saved address the user is most likely at, for a pin with no point to start from. */
    @GET("location/predicted")
    fun getPredictedAddress(): Call<PredictedAddressResponse>

    /** The locations the server knows whose name or address holds the query. */
    @GET("location/search")
    fun searchLocations(@Query("q") query: String): Call<List<ZomatoLocation>>

    @GET("location/resolve")
    fun resolveLocation(@Query("lat") lat: Double, @Query("lng") lng: Double): Call<LocationFromLatLngResponse>

    companion object {
        /** The setting that points the app at the address server. */
        const val BASE_URL_PROPERTY = "locations.api.base_url"

        private val handler = Handler(Looper.getMainLooper())

        /** Callbacks run on the main thread, where the screens read them. */
        fun create(): LocationsApi = Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8089/"))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { handler.post(it) }
            .build()
            .create(LocationsApi::class.java)
    }
}

/** An address book row as the server sends it. */
data class AddressBookEntry(
    @SerializedName("address") val address: UserAddress,
    @SerializedName("menu_buttons") val menuButtons: List<MenuButton>?,
    @SerializedName("bottom_button") val bottomButton: MenuButton? = null,
)

/** A saved address put as a text to share. */
data class ShareAddressResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("share_text") val shareText: String?,
)

/** A menu button: its text and action ("delivery_instructions" or "bottom_sheet") with the action's texts. */
data class MenuButton(
    @SerializedName("text") val text: String?,
    @SerializedName("action_type") val actionType: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
)

/** The answer to saving or deleting an address. */
data class SaveAddressResponse(val status: String?, val message: String?, val address: UserAddress?)
