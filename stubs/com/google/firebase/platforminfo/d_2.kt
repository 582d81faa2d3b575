package com.google.firebase.platforminfo

/** Stand-in for Firebase's LibraryVersion (not served; R8 named it d_2): a library's name and version. */
class d_2(@JvmField val name: String, @JvmField val version: String)
