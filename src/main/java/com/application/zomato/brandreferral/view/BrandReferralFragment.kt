package com.application.zomato.brandreferral.view

import androidx.fragment.app.Fragment

/** The brand referral page. */
class BrandReferralFragment : Fragment()
