package com.application.zomato.login

import java.io.Serializable

/** A way to log in offered on the login page ("email", "google", "facebook") and whether it is on. */
class LoginOptionButtonV2(val type: String?, val enabled: Boolean?) : Serializable
