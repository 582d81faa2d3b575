/*
 * Builds a plain dialog whose content is a vertical container. The container's background is the
 * given drawable and it holds one text view with the view object's title.
 */
package com.zomato.android.zcommons.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import android.widget.TextView

/** A dialog that showcases an image with its title. */
object Showcase {
    @JvmStatic
    fun createDialog(context: Context, drawable: Drawable?, viewObject: ShowcaseViewObject): Dialog =
        Dialog(context).apply {
            setContentView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // A null drawable leaves the container with no background, and a null title shows
                // an empty text view.
                background = drawable
                addView(TextView(context).apply { text = viewObject.title })
            })
        }
}
