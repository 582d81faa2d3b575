package com.application.zomato.subscription.view

import com.zomato.android.zcommons.popups.BaseAlertPopupUtils

/** The subscription page's side of its alert popups. */
class SubscriptionAlertCallback(val fragment: SubscriptionFragment) : BaseAlertPopupUtils.PopupCallbacks
