package com.library.zomato.commonskit.phoneverification.model

import java.io.Serializable

/** The server's answer to a verification code: the message to show. */
class VerifyCodeResponse(val message: String? = null) : Serializable
