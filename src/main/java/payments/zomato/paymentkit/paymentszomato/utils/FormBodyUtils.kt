package payments.zomato.paymentkit.paymentszomato.utils

import okhttp3.FormBody

/** Adds the payment kit's form parameters to a request body. */
object FormBodyUtils {
    @JvmStatic
    fun addParam(builder: FormBody.Builder, key: String, value: String) {
        builder.add(key, value)
    }
}
