package com.application.zomato.user.profile.views.profile2fa.view

import java.io.Serializable

/** What the two-factor set-up page hands back to its caller once the code is confirmed. */
class Otp2FAInitModel : Serializable
