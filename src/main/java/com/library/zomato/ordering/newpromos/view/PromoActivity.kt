package com.library.zomato.ordering.newpromos.view

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.menucart.repo.OrderingService
import com.library.zomato.ordering.menucart.repo.PromoResponse
import com.library.zomato.ordering.menucart.rv.viewholders.ViewClickDispatcher
import com.library.zomato.ordering.newpromos.view.model.PromoVHData
import com.library.zomato.ordering.newpromos.view.viewrender.PromoViewRenderer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The restaurant's promos, from the ordering server; the promo chosen goes back to the cart. */
class PromoActivity : AppCompatActivity(), PromoViewRenderer.Listener {
    val resId: Int get() = intent.getIntExtra(KEY_RES_ID, 0)
    private val renderer = PromoViewRenderer(this)
    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(list)
        OrderingService.create().getPromos(resId).enqueue(object : Callback<List<PromoResponse>> {
            override fun onResponse(call: Call<List<PromoResponse>>, response: Response<List<PromoResponse>>) {
                runOnUiThread { response.body().orEmpty().forEach(::addPromo) }
            }

            override fun onFailure(call: Call<List<PromoResponse>>, t: Throwable) = Unit
        })
    }

    private fun addPromo(promo: PromoResponse) {
        val data = PromoVHData(promo.code, promo.description)
        list.addView(TextView(this).apply {
            text = "${promo.code} ${promo.description.orEmpty()}"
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
    }
}
