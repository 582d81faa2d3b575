package com.library.zomato.ordering.views

import android.content.Context
import android.widget.Checkable
import android.widget.LinearLayout

/** A checkable strip with an image. In [mode] 0 a tap only checks it, in mode 1 a tap toggles it. */
class ZCheckableStripWithImageV3(context: Context, val mode: Int) : LinearLayout(context), Checkable {
    private var checked = false

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        isSelected = checked
    }

    override fun toggle() = setChecked(!checked)
}
