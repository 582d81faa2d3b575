package com.library.zomato.commonskit.phoneverification.model

import java.io.Serializable

/** The server's answer to a phone number sent for verification. */
class VerifyPhoneResponse(
    val message: String = "",
    /** 1 when the error should run the page's error action. */
    val errorStatus: Int = 0,
    /** 1 when the number counts as verified already. */
    val verificationStatus: Int = 0,
    val verificationRequestId: Int = 0,
    val verificationCode: String? = null,
    /** 1 once a call verification went through. */
    val status: Int = 0
) : Serializable
