/*
 * Wraps an already inflated restaurant bottom sheet view as root.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

/** Binding of layout res_bottomsheet_view. */
public class ResBottomsheetViewBinding {
    public final View root;

    private ResBottomsheetViewBinding(View root) {
        this.root = root;
    }

    /**
     * Any view is accepted as it is; no children are looked up.
     */
    public static ResBottomsheetViewBinding bind(View view) {
        return new ResBottomsheetViewBinding(view);
    }
}
