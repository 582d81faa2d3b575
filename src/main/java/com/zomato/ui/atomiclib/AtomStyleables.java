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

    public static final int[] ratingStarView = {
            R.attr.rating_star_size, R.attr.rating_subtitle_text_size, R.attr.rating_text_size,
            R.attr.rating_default_color, R.attr.rating_filled_color, R.attr.rating_star_margin_end,
            R.attr.rating_star_color, R.attr.rating_star_unfilled_color
    };

    public static final int[] ratingDimensions = {
            R.attr.rating_dimension_type, R.attr.rating_dimension_star_size,
            R.attr.rating_dimension_star_margin, R.attr.rating_dimension_text_size
    };

    private AtomStyleables() {
    }
}
