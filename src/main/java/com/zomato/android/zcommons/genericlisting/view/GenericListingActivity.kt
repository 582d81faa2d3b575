package com.zomato.android.zcommons.genericlisting.view

import androidx.appcompat.app.AppCompatActivity

/** The generic listing page. */
class GenericListingActivity : AppCompatActivity()
