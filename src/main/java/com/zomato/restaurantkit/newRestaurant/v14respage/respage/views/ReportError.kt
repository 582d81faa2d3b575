package com.zomato.restaurantkit.newRestaurant.v14respage.respage.views

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ReportErrorInitModel

/** The page where a user reports an error in a restaurant's details (extras init_model and res_id). */
class ReportError : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = intent.getSerializableExtra("init_model") as? ReportErrorInitModel
        setContentView(TextView(this).apply { text = "Report an error: ${intent.getIntExtra("res_id", 0)} ${model?.queryParams.orEmpty()}" })
    }
}
