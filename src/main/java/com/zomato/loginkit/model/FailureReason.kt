package com.zomato.loginkit.model

enum class FailureReason {
    NETWORK_CALL_FAILURE
}
