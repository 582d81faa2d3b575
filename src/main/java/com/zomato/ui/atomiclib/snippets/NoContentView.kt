package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** What a screen shows in place of content that did not load: a title and a message, by kind. */
class NoContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleView = TextView(context)
    val messageView = TextView(context)
    var noContentViewType = TYPE_ERROR
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(titleView)
        addView(messageView)
    }

    fun setNoContentViewType(type: Int) {
        noContentViewType = type
        titleView.text = if (type == TYPE_NO_INTERNET) "No internet connection" else "Something went wrong"
    }

    /** A tap on the view asks for the content again. */
    fun setOnRefreshClickListener(listener: OnClickListener?) = setOnClickListener(listener)

    fun setTitle(title: String?) {
        title?.let { titleView.text = it }
    }

    fun setMessage(message: String?) {
        messageView.text = message
    }

    companion object {
        const val TYPE_ERROR = 0
        const val TYPE_NO_INTERNET = 1
    }
}
