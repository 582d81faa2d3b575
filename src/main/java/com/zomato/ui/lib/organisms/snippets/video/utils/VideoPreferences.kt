package com.zomato.ui.lib.organisms.snippets.video.utils

/** The videos' shared sound setting: once muted, every video starts muted. */
object VideoPreferences {
    @JvmStatic
    var isMuted = false
}
