package com.zomato.ui.lib.organisms.snippets.progress.type1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.ProgressBar
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A progress row; its right button is tracked with the progress, then reported. */
class ProgressSnippetType1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class Data(val rightButtonData: ButtonData? = null)

    interface Interaction {
        fun onProgressSnippetType1RightButtonClicked(data: ButtonData?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null
    var progressBar: ProgressBar? = null
    /** The view that the progress animation runs on: the bar, or the row while it has none. */
    val progressView: View get() = progressBar ?: itemView
    val rightButton: View? = itemView.findViewWithTag(RIGHT_BUTTON_TAG)

    companion object {
        const val RIGHT_BUTTON_TAG = "progress_right_button"
    }

    init {
        rightButton?.setOnClickListener(PlanWidgetType2ClickListener(this, 1))
    }
}
