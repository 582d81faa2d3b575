package com.application.zomato.login;

import com.application.zomato.data.DietaryPreferenceData;

/** The dietary preference question and the option picked, null until one is. */
public final class DietaryPreferences {
    public final DietaryPreferenceData preferenceData;
    public String selectedPreference;

    public DietaryPreferences(DietaryPreferenceData preferenceData) {
        this.preferenceData = preferenceData;
    }
}
