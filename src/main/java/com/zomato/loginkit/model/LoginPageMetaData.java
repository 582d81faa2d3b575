package com.zomato.loginkit.model;

import com.google.gson.annotations.SerializedName;

/**
 * Texts and timings of the OTP pages. retryInterval is in seconds.
 */
public class LoginPageMetaData {
    @SerializedName("user_name")
    private String userName;
    @SerializedName("disclaimer_text")
    private String disclaimerText;
    @SerializedName("otp_message")
    private String otpMessage;
    @SerializedName("retry_interval")
    private int retryInterval;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDisclaimerText() {
        return disclaimerText;
    }

    public String getOtpMessage() {
        return otpMessage;
    }

    public int getRetryInterval() {
        return retryInterval;
    }

    /** Takes over the values of other; a null other leaves this as it is. */
    public void copy(LoginPageMetaData other) {
        if (other == null) {
            return;
        }
        if (other.userName != null) {
            userName = other.userName;
        }
        disclaimerText = other.disclaimerText;
        otpMessage = other.otpMessage;
        retryInterval = other.retryInterval;
    }
}
