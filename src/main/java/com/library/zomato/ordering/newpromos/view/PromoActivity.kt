/*
 * Shows the restaurant's promos in a vertical list built in code, with a code entry bar pinned to
 * the bottom. The promos are fetched asynchronously from the ordering service using the res id
 * extra. A tapped row is handed to the renderer, which calls back onPromoClicked. That method
 * returns the promo's code as RESULT_OK under KEY_PROMO_CODE and finishes. The view model's apply
 * lambda ends the page the same way. Retrofit callbacks are passed to runOnUiThread before any
 * view is touched.
 */
package com.library.zomato.ordering.newpromos.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.menucart.repo.OrderingService
import com.library.zomato.ordering.menucart.repo.PromoResponse
import com.library.zomato.ordering.menucart.rv.viewholders.MultiTargetClickListener
import com.library.zomato.ordering.menucart.rv.viewholders.ViewClickDispatcher
import com.library.zomato.ordering.newpromos.view.model.PromoVHData
import com.library.zomato.ordering.newpromos.view.viewrender.PromoViewRenderer
import com.library.zomato.ordering.newpromos.viewmodel.PromoViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The restaurant's promos, from the ordering server; the promo chosen goes back to the cart. */
class PromoActivity : AppCompatActivity(), PromoViewRenderer.Listener {
    /**
     * Falls back to 0 when the caller passed no res id; the request is still sent with that value.
     */
    val resId: Int get() = intent.getIntExtra(KEY_RES_ID, 0)
    /**
     * The activity is the renderer's listener, so a promo handed to the renderer ends in
     * onPromoClicked.
     */
    private val renderer = PromoViewRenderer(this)
    private lateinit var list: LinearLayout
    lateinit var promoCodeInput: EditText
        private set
    /**
     * Applying a code sets the same result onPromoClicked gives and then finishes the activity.
     */
    val viewModel = PromoViewModel { code -> setResult(RESULT_OK, Intent().putExtra(KEY_PROMO_CODE, code)); finish() }
    val autoPaymentHelper = PromoAutoPaymentHelper()
    val orderSource: String? get() = intent.getStringExtra(KEY_ORDER_SOURCE)
    val serviceType: String? get() = intent.getStringExtra(KEY_SERVICE_TYPE)

    /** Where the promos page was opened from. */
    fun promoSource(): String = intent.getStringExtra(KEY_PROMO_SOURCE) ?: "cart"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(list)
        // A code typed in the bar at the bottom applies through its Apply button.
        promoCodeInput = EditText(this).apply { id = R.id.promo_code_input; setHint(R.string.promo_code_hint) }
        val codeBar = LinearLayout(this)
        // Zero width with weight 1 lets the input take all the space the Apply button leaves.
        codeBar.addView(promoCodeInput, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        codeBar.addView(Button(this).apply {
            id = R.id.promo_code_apply
            setText(R.string.promo_code_apply)
            setOnClickListener(MultiTargetClickListener(this@PromoActivity, 16))
        })
        // addContentView layers the bar over the list inside the content frame. Gravity BOTTOM
        // pins it to the screen's foot.
        addContentView(codeBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        OrderingService.create().getPromos(resId).enqueue(object : Callback<List<PromoResponse>> {
            override fun onResponse(call: Call<List<PromoResponse>>, response: Response<List<PromoResponse>>) {
                // Retrofit also calls onResponse for HTTP error statuses, where the body is null.
                // orEmpty turns that into no rows rather than the toast.
                runOnUiThread { response.body().orEmpty().forEach(::addPromo) }
            }

            override fun onFailure(call: Call<List<PromoResponse>>, t: Throwable) {
                // Reached for network or parsing failures only.
                runOnUiThread { Toast.makeText(this@PromoActivity, R.string.error_try_again, Toast.LENGTH_LONG).show() }
            }
        })
    }

    private fun addPromo(promo: PromoResponse) {
        val data = PromoVHData(promo.code, promo.description)
        list.addView(TextView(this).apply {
            // A null description leaves just the code and a trailing space.
            text = "${promo.code} ${promo.description.orEmpty()}"
            // Each row carries its own PromoVHData, passed with the renderer to the click
            // dispatcher.
            setOnClickListener(ViewClickDispatcher(11, renderer, data))
        })
    }

    override fun onPromoClicked(data: PromoVHData) {
        setResult(RESULT_OK, Intent().putExtra(KEY_PROMO_CODE, data.code))
        finish()
    }

    companion object {
        const val KEY_RES_ID = "res_id"
        const val KEY_PROMO_CODE = "promo_code"
        const val KEY_ORDER_SOURCE = "order_source"
        const val KEY_SERVICE_TYPE = "service_type"
        const val KEY_PROMO_SOURCE = "promo_source"
    }
}
