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
            // The link's page type (a restaurant's awards by default) names the page's gateway path; its query goes along.
            val link = intent.data
            val path = getAwardsPath(link?.getQueryParameter("page_type")) ?: AwardsPageType.RES_PAGE.path
            val query = link?.queryParameterNames.orEmpty().associateWith { link?.getQueryParameter(it).orEmpty() }
            val fragment = ZomatoAwardsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ZomatoAwardsFragment.ARG_INIT_MODEL, ZomatoAwardsInitModel("/gw/gamification/res-awards/$path", null, HashMap(query)))
                }
            }
            supportFragmentManager.beginTransaction().replace(R.id.awards_container, fragment).commitNow()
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
