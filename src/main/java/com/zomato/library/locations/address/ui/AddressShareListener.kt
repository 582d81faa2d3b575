/*
 * Handles the answer to a share-address request. A usable share text opens in the system chooser,
 * and anything else ends in a short failure toast.
 */
package com.zomato.library.locations.address.ui

import android.content.Intent
import android.widget.Toast
import com.application.zomato.R
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.locations.network.ShareAddressResponse
import retrofit2.Call
import retrofit2.Response

/** The shared address's text goes to the system's share sheet; a failure is told in a toast. */
class AddressShareListener(private val activity: UserAddressesActivity, private val addressId: Int) : APICallback<ShareAddressResponse>() {
    override fun onResponseImpl(call: Call<ShareAddressResponse>, response: Response<ShareAddressResponse>) {
        // A missing body, a status other than "success" or a null shareText all take the failure
        // path, with the address id as the error's message.
        val text = response.body()?.takeIf { it.status == "success" }?.shareText ?: return onFailureImpl(call, Throwable("address $addressId"))
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, null))
    }

    override fun onFailureImpl(call: Call<ShareAddressResponse>, t: Throwable) {
        Toast.makeText(activity, R.string.address_share_failed, Toast.LENGTH_SHORT).show()
    }
}
