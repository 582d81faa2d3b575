package com.application.zomato.databinding;

import android.view.View;
import android.widget.EditText;

import com.application.zomato.R;

/** Binding of the two-factor contact page: its field for the contact. */
public class FragmentUpdateContact2faBinding {
    public final EditText request2FAEditText;

    public FragmentUpdateContact2faBinding(View root) {
        request2FAEditText = root.findViewById(R.id.request_2fa_edit_text);
    }
}
