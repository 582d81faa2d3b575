package com.google.firebase.firestore

/** Stand-in for Firestore's exception (not served): a message with its status code. */
class FirebaseFirestoreException(message: String?, val code: Code, cause: Throwable? = null) : Exception(message, cause) {
    /** The gRPC status codes, in their order. */
    enum class Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED,
        RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED, INTERNAL, UNAVAILABLE,
        DATA_LOSS, UNAUTHENTICATED
    }
}
