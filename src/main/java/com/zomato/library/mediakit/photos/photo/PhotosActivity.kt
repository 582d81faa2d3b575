package com.zomato.library.mediakit.photos.photo

import androidx.appcompat.app.AppCompatActivity

/** The photos screen; its back button closes it. */
class PhotosActivity : AppCompatActivity()
