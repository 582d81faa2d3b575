package com.google.firebase.firestore.core

import com.google.firebase.firestore.model.g_2

/** Stand-in for Firestore's core Query (not served): a returns the order of its results (by document key here). */
class Query {
    fun a(): Comparator<g_2> = g_2.a
}
