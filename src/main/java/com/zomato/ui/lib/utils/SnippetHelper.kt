package com.zomato.ui.lib.utils

import android.view.View

/** Binds snippets for the [owner] screen. */
class SnippetHelper(val owner: Any?) {
    companion object {
        /** [callback] runs once [snippet] has been laid out. */
        @JvmStatic
        fun bind(helper: SnippetHelper, snippet: View, callback: Runnable) {
            snippet.post(callback)
        }
    }
}
