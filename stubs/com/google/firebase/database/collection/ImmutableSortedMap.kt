package com.google.firebase.database.collection

/** Stand-in for Firebase's database-collection ImmutableSortedMap (not served): only its builder's key translator (Builder.a_2). */
class ImmutableSortedMap {
    class Builder {
        /** KeyTranslator: maps a key to the one the map is sorted by. */
        fun interface a_2 {
            fun apply(key: Any?): Any?
        }
    }
}
