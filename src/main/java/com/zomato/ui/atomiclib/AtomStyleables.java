package com.zomato.ui.atomiclib;

import com.application.zomato.R;

/**
 * The attribute sets that the atoms read from their layouts, in the index order their readers use
 * (ids ascending, as obtainStyledAttributes needs).
 */
public final class AtomStyleables {
    public static final int[] ZUKButton = {
            R.attr.zuk_custom_height, R.attr.zuk_custom_width, R.attr.zuk_icon_text,
            R.attr.zuk_primary_text, R.attr.zuk_sub_text, R.attr.zuk_button_size,
            R.attr.zuk_button_type, R.attr.zuk_enabled, R.attr.zuk_button_color
    };

    private AtomStyleables() {
    }
}
