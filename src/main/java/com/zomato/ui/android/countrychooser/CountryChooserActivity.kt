package com.zomato.ui.android.countrychooser

import androidx.appcompat.app.AppCompatActivity

/** The country code picker. */
class CountryChooserActivity : AppCompatActivity()
