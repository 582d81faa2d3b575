/*
 * Handles a tap that asks the server to email a verification code for the current login hash, then
 * turns the verify-email page into an OTP entry form. The click shows progress and starts the
 * request, and the callback's onStart, onOtpLoginResponse and onError then drive the progress
 * dialog and the page. On success the response metadata is merged into the activity's
 * loginPageMetaData and read back for the disclaimer, heading and retry interval. The OTP holder
 * is stored on both the fragment and the activity, so the resend, back, input, submit and
 * field-click listeners, each given the activity, find it there.
 */
package com.application.zomato.login

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewStub
import com.application.zomato.R
import com.application.zomato.views.customViews.CustomOtpEditText
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.loginkit.callbacks.OtpLoginCallback
import com.zomato.loginkit.model.LoginPageMetaData
import com.zomato.loginkit.model.OtpLoginResponse
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.markdown.MarkdownParser

class EmailVerificationClickListener(@JvmField val activity: ZomatoActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        LoginAnalytics.trackEvent(
            "link_account_user_selection", "app_login", "",
            "email", "", "", "")
        activity.showProgress(ResourceUtils.getString(R.string.sending_email_for_verification))
        // The request is keyed by the activity's current loginHash.
        activity.requestEmailVerification(
            activity.loginHash,
            object : OtpLoginCallback {
                override fun onOtpLoginResponse(loginOTPVerificationResponse: OtpLoginResponse) {
                    // metaData below is read from activity.loginPageMetaData after this call, so
                    // it reflects whatever this merge did.
                    activity.loginPageMetaData.copy(loginOTPVerificationResponse.metaData)
                    val metaData: LoginPageMetaData = activity.loginPageMetaData
                    activity.hideProgress()
                    // If the current page is not the verify-email fragment, the response only
                    // hides the progress indicator and no OTP form is shown.
                    if (activity.pageState is VerifyEmailFragment) {
                        activity.pageStack.push(94)
                        val verifyEmailFragment = activity.pageState as VerifyEmailFragment
                        // A ViewStub can be inflated only once, so the inflated container is kept
                        // on the fragment and reused on later responses instead of looking up the
                        // stub again.
                        if (verifyEmailFragment.otpContainer == null) {
                            val new_view_stub =
                                (verifyEmailFragment.fragmentView
                                    .findViewById<View>(R.id.verification_otp_container) as ViewStub).inflate()
                            verifyEmailFragment.otpContainer = new_view_stub
                        }
                                        verifyEmailFragment.otpContainer?.visibility = View.VISIBLE
                        // A new holder is built on every successful response, so the listeners
                        // below are attached again to the same container each time.
                        verifyEmailFragment.otpViewHolder = OtpViewHolder(verifyEmailFragment.otpContainer)
                        activity.otpViewHolder = (activity.pageState as VerifyEmailFragment).otpViewHolder
                        (activity.otpViewHolder.resendLink as ZButton).setOnClickListener(
                            ResendEmailClickListener(activity))
                        (activity.otpViewHolder.closeButton as ZIconFontTextView).setOnClickListener(
                            OtpBackClickListener(activity))
                        (activity.otpViewHolder.otpView as CustomOtpEditText).setOtpListener(OtpInputListener(activity))
                        (activity.otpViewHolder.submitButton as ZButton).setOnClickListener(
                            VerifyOtpClickListener(activity))
                        (activity.otpViewHolder.disclaimerText as ZTextView).movementMethod = LinkMovementMethod.getInstance()
                        (activity.otpViewHolder.otpView as CustomOtpEditText).requestOtpFocus()
                        (activity.otpViewHolder.otpView as CustomOtpEditText).setOnClickListener(OtpViewClickListener(activity))
                        // Without disclaimer text the disclaimer view keeps whatever it showed
                        // before.
                        if (metaData.disclaimerText != null) {
                            (activity.otpViewHolder.disclaimerText as ZTextView).text = MarkdownParser.parse(metaData.disclaimerText, true)
                        }
                        (activity.otpViewHolder.otpHeading as ZTextView).text = metaData.otpMessage
                        activity.pageState.contentView.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white))
                        (activity.otpViewHolder.resendLink as ZButton).text = ResourceUtils.getFormattedString(
                            R.string.resend_verification_email_cdown,
                            ZomatoActivity.formatRetryTime(metaData.retryInterval))
                        (activity.otpViewHolder.resendLink as ZButton).isEnabled = false
                        // The resend link starts disabled, and retryInterval is treated as seconds
                        // here, so 30 becomes 30000 ms.
                        val millis = (metaData.retryInterval * 1000).toLong()
                        // Only the first response creates a timer; later ones cancel the running
                        // countdown and start the same timer object again.
                        if (activity.resendTimer != null) {
                            activity.resendTimer?.cancel()
                        } else {
                            activity.resendTimer = ResendEmailCountDownTimer(
                                activity, millis, activity.otpViewHolder.resendLink as ZButton)
                        }
                        activity.resendTimer?.start()
                        KeyboardHelper.showKeyboard(activity)
                        activity.getLoginFlowHandler().trackView(
                            activity.otpViewHolder.rootView as View, activity.screenName)
                        LoginAnalytics.trackEvent(
                            "email_otp_verification_impression",
                            "app_login", "", "", "", "", "")
                    }
                }

                override fun onError(code: String?, headers: Any?, message: String?) {
                    activity.hideProgress()
                    // An empty or null message hides the progress without showing any error.
                    if (!TextUtils.isEmpty(message)) {
                        activity.showError(message)
                    }
                }

                // Runs when the request begins and replaces the progress text set in onClick with
                // the sending-email text.
                override fun onStart() {
                    activity.showProgress(ResourceUtils.getString(R.string.sending_email))
                }
            })
    }
}
