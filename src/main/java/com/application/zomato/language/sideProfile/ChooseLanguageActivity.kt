package com.application.zomato.language.sideProfile

import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.utils.LanguageUtils
import com.application.zomato.utils.VernacStringsRepo
import com.application.zomato.utils.ZomatoFeatures

/** The language picker: the language it opened with and the one selected. */
class ChooseLanguageActivity : AppCompatActivity() {
    val initialLanguageCode: String? by lazy { LanguageUtils.getAppLanguageCode() }
    var selectedLanguageCode: String? = null
    val zomatoFeatures = ZomatoFeatures()
    val vernacStringsRepo = VernacStringsRepo()
    /** Where the picker was opened from. */
    val trackingSource: String? by lazy { intent?.getStringExtra("source") }
}
