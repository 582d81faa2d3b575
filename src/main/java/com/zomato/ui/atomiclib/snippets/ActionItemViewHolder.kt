/*
 * Looks up the child views of an action-item row once, when the holder is built, and draws a thin
 * border around the row's root view. Callers read the view fields directly and can pass a listener
 * for button clicks.
 */
package com.zomato.ui.atomiclib.snippets

import android.view.View
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ActionItemViewHolder(val rootView: View, val interaction: ButtonInteractionListener?) {
    /**
     * Each lookup yields null if the layout lacks that id, so callers must null-check every view
     * field.
     */
    val title: ZTextView? = rootView.findViewById(R.id.title)
    val subtitle: ZTextView? = rootView.findViewById(R.id.subtitle)
    val rightActionButton: ZButton? = rootView.findViewById(R.id.right_action_button)
    val icon: ZIconFontTextView? = rootView.findViewById(R.id.icon)
    val secondaryIcon: ZIconFontTextView? = rootView.findViewById(R.id.icon2)
    val image: ZRoundedImageView? = rootView.findViewById(R.id.image)


    init{
        val border_color: Int
        // The dimension is converted to whole pixels, so the border width is always an integer.
        val border_width: Int =
            rootView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        border_color = rootView.resources.getColor(R.color.sushi_grey_900)
        // Draws a thin grey border around the root view
        ViewUtils2.setViewBorder(border_width,border_color,rootView)
    }

    /**
     * Implementations receive the ActionItemData tied to the clicked button.
     */
    interface ButtonInteractionListener {
        fun handleButtonClickInteraction(actionItemData: ActionItemData)
    }
}
