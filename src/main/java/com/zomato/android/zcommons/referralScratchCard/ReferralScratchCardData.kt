package com.zomato.android.zcommons.referralScratchCard

import java.io.Serializable

/** A referral scratch card: its id and the reward under it. */
class ReferralScratchCardData(val id: String? = null, val reward: String? = null) : Serializable
