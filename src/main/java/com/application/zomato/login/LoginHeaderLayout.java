package com.application.zomato.login;

import android.view.View;
import android.widget.EditText;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextInputField;

/**
 * The login page: a header over the email field, Continue, skip, language and terms. The header
 * moves up while the keyboard is open.
 */
public final class LoginHeaderLayout extends LoginPageState {
    public View headerView;
    public EditText phoneInput;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_page;
    }

    @Override
    protected void bind(ZomatoActivity activity, View view) {
        headerView = view.findViewById(R.id.login_header);
        subheadingView = view.findViewById(R.id.login_subheading);
        ZTextInputField inputField = view.findViewById(R.id.login_input);
        anchorView = inputField;
        focusView = inputField.getEditText();
        phoneInput = inputField.getEditText();
        activity.bindLoginPage(this, new LoginInputViews(view.findViewById(R.id.login_continue), inputField));
    }
}
