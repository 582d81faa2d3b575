package com.application.zomato.red.webview

import androidx.fragment.app.Fragment

/** The Gold web page's fragment, which shows a showcase over the page once its image has loaded. */
class GoldWebViewFragment : Fragment()
