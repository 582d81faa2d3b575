/*
 * Declares the Retrofit calls to the payment methods server.
 */
package payments.zomato.paymentkit.paymentmethodsv2

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The payment methods server. */
interface PaymentMethodsApi {
    /**
     * The path is relative to the Retrofit base URL, and the response body is returned raw for the
     * callback to read as text.
     */
    @POST("payments/remove_vpa")
    fun removeVpa(@Body body: RequestBody): Call<ResponseBody>?
}
