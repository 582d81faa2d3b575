package com.zomato.android.zcommons.baseinterface

import androidx.appcompat.app.AppCompatActivity
import com.zomato.android.zcommons.baseClasses.BackPressHandler

/** The base of the app's screens: a screen that handles back itself gets the press first. */
open class BaseCommonsActivity : AppCompatActivity() {

    override fun onBackPressed() {
        if (this is BackPressHandler && handleBackPress()) return
        super.onBackPressed()
    }
}
