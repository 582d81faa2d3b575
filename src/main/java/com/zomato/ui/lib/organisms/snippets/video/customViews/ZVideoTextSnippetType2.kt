/*
 * Holds a button. Data keeps the button data and two tracking lists behind getters, and ViewModel
 * carries a seekbar listener. At construction the button and the whole layout each get their own
 * click listener built with this view, so taps on the button and taps elsewhere are handled apart.
 */
package com.zomato.ui.lib.organisms.snippets.video.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** A video snippet's text and button; the button's tap is tracked, then its action runs. */
class ZVideoTextSnippetType2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    class Data(
        private val button: ButtonData? = null,
        private val trackingDataList: List<Any>? = null,
        private val cleverTapTrackingDataList: List<Any>? = null,
    ) {
        fun getButton(): ButtonData? = button
        fun getTrackingDataList(): List<Any>? = trackingDataList
        fun getCleverTapTrackingDataList(): List<Any>? = cleverTapTrackingDataList
    }

    interface Interaction {
        /**
         * Takes the two tracking lists separately, so either one may be null on its own.
         */
        fun trackButtonClick(trackingData: List<Any>?, cleverTapTrackingData: List<Any>?)
        fun onButtonClicked(action: ActionItemData?)
        fun onVideoTextSnippetClicked(data: Data?, seekbarListener: Any?)
    }

    /** The video's view model, as far as this snippet hands it on. */
    class ViewModel(val seekbarListener: Any? = null)

    /**
     * Stays null until the owner sets it. Its only field is the seekbar listener.
     */
    var viewModel: ViewModel? = null

    var currentData: Data? = null
    var interaction: Interaction? = null
    val button = ZButton(context)

    init {
        // The button is added before any listener is set. Once it is clickable, it takes the
        // touches inside its bounds, so those touches don't also fire the layout's listener.
        addView(button)
        button.setOnClickListener(TextButtonType3ClickListener(this, 7))
        setOnClickListener(PlanWidgetType2ClickListener(this, 22))
    }
}
