package com.zomato.ui.lib.utils.rv.viewrenderer

/** Renders tips rows of type 3; an [UpdatePayload] changes a bound row. */
class TipsSnippetViewRendererType3 {
    class UpdatePayload(val isEnabled: Boolean)
}
