/*
 * One observer class serves two roles, chosen by type. Type 0 watches a Boolean: when it is true
 * and the language list already has a value, it registers a type 1 observer on that list. Type 1
 * removes itself on its first delivery and shows the language sheet with the delivered languages.
 * It passes true where the tap path passes false. Each true signal therefore opens the sheet at
 * most once.
 */
package com.application.zomato.login;

import androidx.lifecycle.Observer;

import com.application.zomato.R;
import com.application.zomato.language.LanguageBottomSheet;
import com.application.zomato.language.LanguageBottomSheetData;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.zdatakit.utils.Utils;

import java.util.List;

public final class LoginLiveDataObserver implements Observer {
    // 0 observes the flag to show the language sheet, any other value the language list
    public final int type;
    public final ZomatoActivity activity;

    public LoginLiveDataObserver(ZomatoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                Boolean shouldShow = (Boolean) o;
                // Both null and false mean "don't show". A null list also skips registration, so
                // the sheet waits for the next true signal.
                if (shouldShow != null && shouldShow && LoginHelper.languageList.getValue() != null) {
                    // The list already holds a value, so LiveData delivers it to the new observer
                    // as soon as the activity is at least started.
                    LoginHelper.languageList.observe(activity, new LoginLiveDataObserver(activity, 1));
                }
                break;
            default:
                List languages = (List) o;
                // Removing itself before showing the sheet means later list updates do not open
                // the sheet again.
                LoginHelper.languageList.removeObserver(this);
                if (!Utils.isActivityInvalid(activity)) {
                    LanguageBottomSheetData languageBottomSheetData = new LanguageBottomSheetData(ResourceUtils.getString(R.string.change_language), languages);
                    LanguageBottomSheet.Companion companion = LanguageBottomSheet.Companion;
                    Long l = ZomatoActivity.languageSheetDelay;
                    companion.newInstance(languageBottomSheetData, true, l).show(activity.getSupportFragmentManager(), "LanguageBottomSheet");
                }
                break;
        }

    }
}
