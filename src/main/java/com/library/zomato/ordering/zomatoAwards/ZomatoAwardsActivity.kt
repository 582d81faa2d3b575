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

    companion object {
        /** The awards pages and their gateway paths. */
        enum class AwardsPageType(val pageType: String, val path: String) {
            RES_PAGE("res_page", "res-page")
        }

        fun getAwardsPath(pageType: String?): String? = AwardsPageType.values().firstOrNull { it.pageType == pageType }?.path
    }
}
