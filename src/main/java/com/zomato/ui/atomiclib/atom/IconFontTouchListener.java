/*
 * Gives an IconFont press feedback and click handling. On press down the text color is set from
 * ViewUtils2.blendColor applied to the font's default color. On move, cancel or release it goes
 * back to the default. A release within the touch slop of the view's bounds calls performClick.
 */
package com.zomato.ui.atomiclib.atom;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.zomato.ui.atomiclib.utils.ViewUtils2;

public final class IconFontTouchListener implements View.OnTouchListener {
    public final IconFont iconFont;

    public IconFontTouchListener(IconFont iconFont) {
        this.iconFont = iconFont;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (v == null) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                iconFont.setTextColor(
                        ViewUtils2.blendColor(1.0f, 0.7f, iconFont.defaultTextColor));
                break;

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                iconFont.setTextColor(iconFont.defaultTextColor);
                break;
            case MotionEvent.ACTION_UP:
                iconFont.setTextColor(iconFont.defaultTextColor);
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                // The slop widens the bounds on every side. For example, with slop 8 and width
                // 100, a release at x = -5 or x = 107 still clicks but x = 108 does not; y is
                // checked against the height the same way.
                if (event.getX() >= -slop && event.getX() < v.getWidth() + slop
                        && event.getY() >= -slop && event.getY() < v.getHeight() + slop) {
                    v.performClick();
                }
                break;
            default:
                break;
        }
        // Returning true consumes every event, so clicks come only from the performClick call
        // above.
        return true;
    }
}
