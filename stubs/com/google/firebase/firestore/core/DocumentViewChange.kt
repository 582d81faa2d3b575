package com.google.firebase.firestore.core

import com.google.firebase.firestore.model.g_2

/** Stand-in for Firestore's DocumentViewChange (not served): how a document [b] changed in a query's view. */
class DocumentViewChange(@JvmField val a: Type, @JvmField val b: g_2) {
    enum class Type { REMOVED, ADDED, MODIFIED, METADATA }
}
