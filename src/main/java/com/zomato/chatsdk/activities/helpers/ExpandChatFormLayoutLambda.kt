package com.zomato.chatsdk.activities.helpers

internal class ExpandChatFormLayoutLambda(private val helper: ChatInputSheetHelper) : (Int) -> Long {
    // Converts a pixel size to dp and doubles it.
    override fun invoke(i: Int): Long {
        // Truncates before doubling, so 301px at density 2 gives 300.
        return (i / helper.context.resources.displayMetrics.density).toLong() * 2L
    }
}
