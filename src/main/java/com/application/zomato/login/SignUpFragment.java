/*
 * Binds the sign-up page: the name and email fields, with the email prefilled from activity.email
 * and focus on the name. The button goes to SignUpClickListener, and ZomatoActivity.getUserName
 * and getUserEmail read these fields.
 */
package com.application.zomato.login;

import android.view.View;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZTextInputField;

/** Sign-up: name and email of the new account. */
public final class SignUpFragment extends LoginPageState {
    public ZTextInputField nameInput;
    public ZTextInputField emailInput;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    protected void bind(ZomatoActivity activity, View view) {
        nameInput = view.findViewById(R.id.sign_up_name);
        emailInput = view.findViewById(R.id.sign_up_email);
        emailInput.getEditText().setText(activity.email);
        focusView = nameInput.getEditText();
        view.findViewById(R.id.sign_up_button).setOnClickListener(new SignUpClickListener(activity));
    }
}
