package com.calvizo.commonWidgetizedUiKit.base.models.page.response.success.pagelevel

/** Told when a page's toolbar is tapped. */
interface ToolbarCallback {
    fun onToolbarClicked()
}
