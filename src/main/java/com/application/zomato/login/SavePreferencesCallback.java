/*
 * Kotlin function callback that stores the saved-preferences response on the activity. The null it
 * returns carries no value.
 */
package com.application.zomato.login;

import com.library.zomato.ordering.preferences.data.SavePreferencesResponseData;

import kotlin.jvm.functions.Function1;

public final class SavePreferencesCallback implements Function1 {
    public final ZomatoActivity activity;

    public SavePreferencesCallback(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a SavePreferencesResponseData or the cast throws. A null argument
        // clears the stored response.
        SavePreferencesResponseData data = (SavePreferencesResponseData) o;
        activity.savePreferencesResponse = data;
        return null;
    }
}
