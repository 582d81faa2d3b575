package com.google.firebase.firestore.core

/** Stand-in for Firestore's FieldFilter (not served): c is its field's path. */
class FieldFilter(@JvmField val c: String)
