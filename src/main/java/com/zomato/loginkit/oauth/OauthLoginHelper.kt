package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginOTPVerificationResponse

interface OauthLoginHelper<T : LoginOTPVerificationResponse?>
