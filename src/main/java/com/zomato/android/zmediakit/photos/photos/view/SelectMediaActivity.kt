package com.zomato.android.zmediakit.photos.photos.view

import androidx.appcompat.app.AppCompatActivity

/** The media picker. */
class SelectMediaActivity : AppCompatActivity()
