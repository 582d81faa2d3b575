package com.zomato.android.zcommons.genericForm

import androidx.appcompat.app.AppCompatActivity

/** The generic form page. */
open class BaseGenericFormActivity : AppCompatActivity() {
    companion object {
        /** The toolbar's back arrow. */
        fun handleBackClick(activity: BaseGenericFormActivity) = activity.onBackPressed()

        /** The form asked to close (it was submitted). */
        fun handleEvent(activity: BaseGenericFormActivity) = activity.finish()
    }
}
