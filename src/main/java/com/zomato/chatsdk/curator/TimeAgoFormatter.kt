package com.zomato.chatsdk.curator

import com.zomato.ui.atomiclib.data.text.TextData

object TimeAgoFormatter {
    /** "Last seen" text for a time in milliseconds: minutes, hours or days ago. */
    fun getLastSeenText(time: Long, now: Long = System.currentTimeMillis()): TextData {
        val minutes = ((now - time) / 60000).coerceAtLeast(0)
        val text = when {
            minutes < 1 -> "Last seen just now"
            minutes < 60 -> "Last seen ${minutes}m ago"
            minutes < 1440 -> "Last seen ${minutes / 60}h ago"
            else -> "Last seen ${minutes / 1440}d ago"
        }
        return TextData(text)
    }
}
