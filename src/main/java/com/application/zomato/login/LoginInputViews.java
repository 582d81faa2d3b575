package com.application.zomato.login;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextInputField;

/** The login page's email field and its Continue button. */
public final class LoginInputViews {
    public final ZButton continueButton;
    public final ZTextInputField inputField;

    public LoginInputViews(ZButton continueButton, ZTextInputField inputField) {
        this.continueButton = continueButton;
        this.inputField = inputField;
    }
}
