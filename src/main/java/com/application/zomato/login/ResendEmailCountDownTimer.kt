package com.application.zomato.login

import android.os.CountDownTimer
import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton

/** Counts down on the resend button each second and enables it when the time is up. */
class ResendEmailCountDownTimer(private val activity: ZomatoActivity, millis: Long, private val button: ZButton) :
    CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        button.text = ResourceUtils.getFormattedString(
            R.string.resend_verification_email_cdown, ZomatoActivity.formatRetryTime(((millisUntilFinished + 999) / 1000).toInt()))
    }

    override fun onFinish() {
        if (activity.isFinishing) return
        button.isEnabled = true
        button.text = ResourceUtils.getString(R.string.resend_verification_email)
    }
}
