/*
 * Detects the soft keyboard from global layout passes and slides the login content out of its way.
 * Each pass compares the window's visible frame height with the display height, and a gap above
 * 15% counts as an open keyboard. On the first pass that sees it open, and only when the page
 * state is a LoginHeaderLayout, it creates an animator on the activity that runs from 0 to a
 * computed offset. When the keyboard closes, that animator is reversed. The activity's
 * keyboardVisible flag makes each open or close step happen once per transition.
 */
package com.application.zomato.login;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.application.zomato.R;
import com.zomato.commons.helpers.ResourceUtils;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ZomatoActivity activity;
    public final View rootView;

    public KeyboardVisibilityListener(ZomatoActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();
        View v = rootView;
        v.getWindowVisibleDisplayFrame(r);
        int screenHeight= v.getContext().getResources().getDisplayMetrics().heightPixels;

        // r.bottom is the position above soft keypad or device button.
        // If keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.height();
        // Example: a 2000 px display and a visible frame 1200 px high give 800 > 300, so the
        // keyboard is open. A frame 1900 px high gives 100, which counts as closed.
        if (keypadHeight > screenHeight * 0.15) {
            // 0.15 ratio is perhaps enough to determine keypad height.
            if (!activity.keyboardVisible) {
                LoginPageState loginPageState = activity.pageState;
                if(loginPageState instanceof LoginHeaderLayout) {
                    LoginHeaderLayout loginHeaderLayout = (LoginHeaderLayout) loginPageState;
                    int[] headerLocation = new int[2];
                    loginHeaderLayout.headerView.getLocationOnScreen(headerLocation);
                    int headerBottom = headerLocation[1] + loginHeaderLayout.headerView.getHeight();
                    int[] anchorLocation = new int[2];
                    loginPageState = activity.pageState;
                    loginPageState.anchorView.getLocationOnScreen(anchorLocation);
                    int[] subheadingLocation = new int[2];
                    loginPageState.subheadingView.getLocationOnScreen(subheadingLocation);
                    // Free gap between the subheading's bottom and the anchor's top, less the
                    // anchor's top margin, floored at 0.
                    int space = Math.max(0, anchorLocation[1] - (subheadingLocation[1] + loginPageState.subheadingView.getHeight()) - ((ViewGroup.MarginLayoutParams) loginPageState.anchorView.getLayoutParams()).topMargin);
                    // The target is how far the header bottom, plus that gap, plus the dimen_16
                    // offset, lies below the visible frame's bottom. Example: headerBottom 1100,
                    // space 200, offset 40 and r.bottom 1200 give 140 px. Anything at or above the
                    // frame gives 0.
                    activity.keyboardAnimator = ValueAnimator.ofInt(0, Math.max(0, headerBottom + space + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16) - r.bottom));
                    activity.keyboardAnimator.setDuration(150);
                    activity.keyboardAnimator.addUpdateListener(new androidx.media3.ui.s(activity, 2));
                    activity.keyboardAnimator.start();
                }
                // Marked open even when no animator was created, so later layout passes with the
                // keyboard still up do nothing.
                activity.keyboardVisible = true;
            }
        } else {
            if (activity.keyboardVisible) {
                // keyboard is closed
                activity.keyboardAnimator.addUpdateListener(new androidx.media3.ui.s(activity, 2));
                // Reversing plays the same animator back toward 0, so the offset applied on
                // opening is undone.
                activity.keyboardAnimator.reverse();
                activity.keyboardVisible = false;
            }
        }
    }
}
