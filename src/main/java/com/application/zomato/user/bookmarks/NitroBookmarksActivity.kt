package com.application.zomato.user.bookmarks

import androidx.appcompat.app.AppCompatActivity

/** A user's bookmarked places. */
class NitroBookmarksActivity : AppCompatActivity()
