package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R

/** Shown when the chat has nothing to show (it could not start); its retry button asks [retryListener] to try again. */
class ChatSDKNoContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface RetryListener {
        fun onRetry()
    }

    var retryListener: RetryListener? = null

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { setText(R.string.chat_no_content) })
        addView(Button(context).apply {
            id = R.id.chat_no_content_retry
            setText(R.string.retry)
            setOnClickListener(ActionClickListener(this@ChatSDKNoContentView, 0))
        })
    }
}
