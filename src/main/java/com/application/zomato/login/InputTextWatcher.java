/*
 * Keeps the login input's continue button and trailing icon in step with the typed text. On every
 * text change it stores the trimmed length on the activity, enables continue only for non-blank
 * input, and shows the activity's end drawable only in that case.
 */
package com.application.zomato.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.zomato.sushilib.atoms.drawables.IconDrawable;

public final class InputTextWatcher implements TextWatcher {
    public final ZomatoActivity activity;

    public InputTextWatcher(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming means whitespace-only input such as "  " counts as length 0. It keeps continue
        // disabled and hides the icon.
        activity.inputLength = s.toString().trim().length();
        activity.loginInputViews.continueButton.setEnabled(activity.inputLength > 0);
        IconDrawable rightDrawable = activity.inputLength > 0
                ? activity.endDrawable
                : null;
        activity.loginInputViews.inputField.getEditText().setCompoundDrawablesRelative(null, null, rightDrawable, null);
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
