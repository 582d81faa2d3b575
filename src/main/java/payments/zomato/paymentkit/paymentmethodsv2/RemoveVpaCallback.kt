/*
 * Turns the server's reply into a Resource and posts it to the repository's LiveData.
 */
package payments.zomato.paymentkit.paymentmethodsv2

import com.zomato.commons.network.Resource
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Puts the server's answer to a UPI id removal into the repository. */
class RemoveVpaCallback(private val repository: PaymentOptionsRepository) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // A success carries the body text, which is null without a body, and a non-2xx reply
        // carries the HTTP status message. postValue works from any thread, and posts that land
        // before the main thread runs leave only the last.
        repository.removeVpaResource.postValue(
            if (response.isSuccessful) Resource.success(response.body()?.string()) else Resource.error(response.message())
        )
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Network and conversion failures end here, and t.message may be null.
        repository.removeVpaResource.postValue(Resource.error(t.message))
    }
}
