package com.library.zomato.ordering.preferences.view

import androidx.appcompat.app.AppCompatActivity

/** The sheet that asks the user's food preferences, opened once from the home page. */
class UserPreferenceBottomSheetActivity : AppCompatActivity()
