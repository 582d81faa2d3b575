/*
 * Opens the language bottom sheet when its view is tapped. The sheet uses LoginHelper's current
 * language list, the change_language title, ZomatoActivity.languageSheetDelay, and false as the
 * second newInstance argument. Nothing happens while the list has no value or the activity is
 * invalid.
 */
package com.application.zomato.login;

import android.view.View;

import com.application.zomato.R;
import com.application.zomato.language.LanguageBottomSheet;
import com.application.zomato.language.LanguageBottomSheetData;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.zdatakit.utils.Utils;

public final class LanguageClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public LanguageClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A tap made before the language list has a value is dropped, not queued for later.
        if(LoginHelper.languageList.getValue() != null
                && !Utils.isActivityInvalid(activity)) {
            LanguageBottomSheetData languageBottomSheetData = new LanguageBottomSheetData(ResourceUtils.getString(R.string.change_language), LoginHelper.languageList.getValue());
            LanguageBottomSheet.Companion companion = LanguageBottomSheet.Companion;
            Long l = ZomatoActivity.languageSheetDelay;
            companion.newInstance(languageBottomSheetData, false, l).show(activity.getSupportFragmentManager(), "LanguageBottomSheet");
        }
    }
}
