/*
 * Wraps one CheckBox bound to ZCheckboxSnippetData. setData shows the data's text and checked
 * state. The change listener, set once in the constructor, writes the box's state back into the
 * current data.
 */
package com.zomato.ui.lib.snippets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.FrameLayout;

/**
 * A check box with its text from {@link ZCheckboxSnippetData}; ticking it updates that data.
 */
public class ZCheckboxSnippet extends FrameLayout {
    public ZCheckboxSnippetData currentData;
    public final CheckBox checkBox;

    public ZCheckboxSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkBox = new CheckBox(context);
        addView(checkBox);
        // With no data or no checkBoxData, ticking changes only the widget and nothing is stored.
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (currentData != null && currentData.checkBoxData != null) {
                currentData.checkBoxData.checked = checked;
            }
        });
    }

    public void setData(ZCheckboxSnippetData data) {
        currentData = data;
        CheckBoxData box = data != null ? data.checkBoxData : null;
        checkBox.setText(box != null ? box.text : null);
        // A null flag shows as unticked. If this changes the widget's state, the listener fires
        // after currentData is set, so a null flag shown after a ticked box is stored as false.
        checkBox.setChecked(box != null && Boolean.TRUE.equals(box.checked));
    }
}
