package com.zomato.loginkit

import androidx.appcompat.app.AppCompatActivity
import com.zomato.loginkit.model.LoginOTPVerificationResponse

/**
 * Base of the app's login screen; [T] is the response type of its OTP verification.
 */
abstract class LoginActivity<T : LoginOTPVerificationResponse?> : AppCompatActivity()
