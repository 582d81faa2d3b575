package com.application.zomato.brandreferral.view

import androidx.appcompat.app.AppCompatActivity

/** The brand referral page; its messages show as toasts while it is alive. */
class BrandReferralActivity : AppCompatActivity()
