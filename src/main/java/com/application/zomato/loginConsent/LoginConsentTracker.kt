package com.application.zomato.loginConsent

/** Tracks the login consent page. */
class LoginConsentTracker
