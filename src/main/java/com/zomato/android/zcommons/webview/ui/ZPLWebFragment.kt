package com.zomato.android.zcommons.webview.ui

import android.webkit.PermissionRequest
import androidx.fragment.app.Fragment

/** The game web page; holds the page's pending permission request. */
class ZPLWebFragment : Fragment() {
    var permissionRequest: PermissionRequest? = null
}
