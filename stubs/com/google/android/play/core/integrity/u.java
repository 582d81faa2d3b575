// Stand-in for a Play Core precondition helper (not served): o fails on a false argument; J finds the
// activity that a context belongs to.
package com.google.android.play.core.integrity;

import android.app.Activity;
import android.content.Context;

public final class u {
    public static Activity J(Context context) {
        return com.zomato.ui.atomiclib.utils.ViewUtils.INSTANCE.getActivity(context);
    }

    public static void o(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
