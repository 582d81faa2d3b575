/*
 * An EditText for one-time codes that caps input at otpLength characters and, after every change,
 * reports the text and whether it is complete to one listener.
 */
package com.application.zomato.views.customViews

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The OTP field: digits only, at most [otpLength] of them; the listener hears each change.
 */
class CustomOtpEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    interface OtpListener {
        fun onOtpChanged(otp: String, isComplete: Boolean)
    }

    var otpLength = 6
        set(value) {
            field = value
            // Replaces the whole filter array, so any other filter set on the field is dropped;
            // the init block does the same for the default of 6.
            filters = arrayOf(InputFilter.LengthFilter(value))
        }
    private var otpListener: OtpListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(otpLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after each edit, including clearOtp: with otpLength 6, typing 1234 reports
                // ("1234", false), 123456 reports true, and clearing reports ("", false).
                otpListener?.onOtpChanged(getOtp(), isOtpComplete())
            }
        })
    }

    fun setOtpListener(listener: OtpListener?) {
        otpListener = listener
    }

    fun getOtp(): String = text?.toString() ?: ""

    fun isOtpComplete(): Boolean = getOtp().length == otpLength

    fun clearOtp() = setText("")

    fun requestOtpFocus() {
        requestFocus()
    }
}
