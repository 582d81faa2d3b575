package com.zomato.android.zcommons.referralScratchCard

import androidx.appcompat.app.AppCompatActivity

/** The referral scratch card's detail page. */
class ReferralScratchCardDetailActivity : AppCompatActivity()
