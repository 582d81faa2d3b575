package com.library.zomato.ordering.zomatoAwards

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R

/** The awards page, opened by the "zomato://awards" deep link. */
class ZomatoAwardsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zomato_awards)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.awards_container, ZomatoAwardsFragment()).commitNow()
        }
    }
}
