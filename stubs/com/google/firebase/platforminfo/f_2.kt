package com.google.firebase.platforminfo

import android.content.Context

/** Stand-in for Firebase's LibraryVersionComponent (not served): its VersionExtractor (a_2) reads a version from the app. */
class f_2 {
    interface a_2 {
        fun n(context: Context): String
    }
}
