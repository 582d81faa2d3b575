package com.zomato.ui.atomiclib.atom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that draws an icon from the icon font's code. A clickable icon tints itself while
 * pressed (IconFontTouchListener) back to defaultTextColor on release.
 */
public class IconFont extends AppCompatTextView {
    public int defaultTextColor;

    public IconFont(Context context) {
        this(context, null);
    }

    public IconFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultTextColor = getCurrentTextColor();
    }

    /** The colour the icon returns to after a press. */
    public void setDefaultTextColor(int color) {
        defaultTextColor = color;
        setTextColor(color);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        setOnTouchListener(l == null ? null : new IconFontTouchListener(this));
    }
}
