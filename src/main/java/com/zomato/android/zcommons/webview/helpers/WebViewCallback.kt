/*
 * Reports a web page's load start, finish and error, and decides on overriding links.
 */
package com.zomato.android.zcommons.webview.helpers

interface WebViewCallback {
    fun onPageStarted()
    fun onPageFinished(url: String?)
    fun onPageError(error: String?)
    fun shouldOverrideUrlLoading(url: String?): Boolean
}
