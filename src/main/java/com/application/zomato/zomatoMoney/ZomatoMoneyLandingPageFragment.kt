package com.application.zomato.zomatoMoney

import androidx.fragment.app.Fragment

/** The money landing page. */
class ZomatoMoneyLandingPageFragment : Fragment()
