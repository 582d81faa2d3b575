package com.application.zomato.red.webview

import java.io.Serializable

/** What the web view screen opens. */
class WebViewIntentModel(val url: String) : Serializable
