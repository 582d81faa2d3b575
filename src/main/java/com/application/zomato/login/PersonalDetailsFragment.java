/*
 * Fills the personal details page from the email-verification response and hooks it up to the
 * activity. userDetailResponse must be set before the view is created, because bind reads it. The
 * email field is prefilled from activity.email. The WhatsApp checkbox appears only when the
 * response carries its data, and one radio button is built for each dietary option. The submit
 * button goes to PersonalDetailsSubmitListener with the same response.
 */
package com.application.zomato.login;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.application.zomato.R;
import com.application.zomato.data.LoginOTPVerificationUserDetailResponse;
import com.zomato.ui.atomiclib.atom.ZTextInputField;
import com.zomato.ui.lib.snippets.ZCheckboxSnippet;

/** Personal details of a new account: email, WhatsApp consent and dietary preference. */
public final class PersonalDetailsFragment extends LoginPageState {
    public LoginOTPVerificationUserDetailResponse userDetailResponse;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_details;
    }

    @Override
    protected void bind(ZomatoActivity activity, View view) {
        ZTextInputField emailInput = view.findViewById(R.id.personal_details_email);
        emailInput.getEditText().setText(activity.email);
        focusView = emailInput.getEditText();
        ZCheckboxSnippet consent = view.findViewById(R.id.whatsapp_consent);
        // Without consent data the checkbox is hidden rather than left empty.
        if (userDetailResponse.getWhatsAppConsentCheckBoxData() != null) {
            consent.setData(userDetailResponse.getWhatsAppConsentCheckBoxData());
        } else {
            consent.setVisibility(View.GONE);
        }
        activity.personalDetailsViews = new PersonalDetailsViews(emailInput, consent);
        // A fresh DietaryPreferences is made on each bind, so a page bound again starts with
        // nothing picked.
        activity.dietaryPreferences = new DietaryPreferences(userDetailResponse.getDietaryPreferenceData());
        RadioGroup options = view.findViewById(R.id.dietary_preferences);
        if (userDetailResponse.getDietaryPreferenceData() != null && userDetailResponse.getDietaryPreferenceData().getOptions() != null) {
            for (String option : userDetailResponse.getDietaryPreferenceData().getOptions()) {
                RadioButton button = new RadioButton(activity);
                button.setText(option);
                // The tap stores the option's own text; with two options, tapping the second
                // stores exactly that label in selectedPreference.
                button.setOnClickListener(v -> activity.dietaryPreferences.selectedPreference = option);
                options.addView(button);
            }
        }
        view.findViewById(R.id.personal_details_submit).setOnClickListener(new PersonalDetailsSubmitListener(activity, userDetailResponse));
    }
}
