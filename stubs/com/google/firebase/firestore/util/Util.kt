package com.google.firebase.firestore.util

import com.google.firebase.firestore.FirebaseFirestoreException
import io.grpc.Status

/** Stand-in for Firestore's Util (not served): f turns a gRPC status into Firestore's exception with the same code; d compares ints. */
object Util {
    @JvmStatic
    fun f(status: Status): FirebaseFirestoreException {
        val code = FirebaseFirestoreException.Code.values()[status.code.value()]
        return FirebaseFirestoreException(status.description ?: code.name, code, status.cause)
    }

    @JvmStatic
    fun d(first: Int, second: Int): Int = first.compareTo(second)
}
