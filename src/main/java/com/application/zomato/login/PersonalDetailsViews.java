/*
 * Holds the personal details page's email field and WhatsApp consent checkbox, which
 * PersonalDetailsFragment.bind stores on the activity.
 */
package com.application.zomato.login;

import com.zomato.ui.atomiclib.atom.ZTextInputField;
import com.zomato.ui.lib.snippets.ZCheckboxSnippet;

public final class PersonalDetailsViews {
    public final ZTextInputField emailInput;
    public final ZCheckboxSnippet whatsAppConsentCheckBox;

    public PersonalDetailsViews(ZTextInputField emailInput, ZCheckboxSnippet whatsAppConsentCheckBox) {
        this.emailInput = emailInput;
        this.whatsAppConsentCheckBox = whatsAppConsentCheckBox;
    }
}
