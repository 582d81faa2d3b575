package com.zomato.chatsdk.chatuikit.snippets

/** Holds a chat callback with its extra data until the result is delivered. */
class CallbackHelper(val callback: Callback?, val extra: Any?) {
    interface Callback {
        fun onResult(result: Any?, extra: Any?)
    }

    companion object {
        /** The posted delivery: the callback hears that no result came, with its extra data. */
        fun runPostedAction(helper: CallbackHelper) {
            helper.callback?.onResult(null, helper.extra)
        }
    }
}
