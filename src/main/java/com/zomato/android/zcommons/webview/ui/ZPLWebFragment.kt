/*
 * Hosts a JavaScript-enabled WebView that loads the URL from its arguments. For any permission
 * request from the page, the request is kept and the microphone permission is checked. If it is
 * already held, a ViewActionRunnable is posted at once; otherwise the system dialog is shown, and
 * its answer posts ViewActionRunnable on grant or ActionRunnable on refusal.
 */
package com.zomato.android.zcommons.webview.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.menucart.views.ActionRunnable

/**
 * The game web page; holds the page's pending permission request. A page that asks for the
 * microphone gets it once the app holds the microphone permission, asked for when it does not.
 */
class ZPLWebFragment : Fragment() {
    var permissionRequest: PermissionRequest? = null

    /**
     * This is registered as a field initializer, so it exists before the fragment is created, as
     * the result API requires. The answer is posted to the view, and nothing runs if the view is
     * already gone.
     */
    private val microphonePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        view?.post(if (granted) ViewActionRunnable(this, 0) else ActionRunnable(this, 11))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    // The request is kept first, because the answer may only arrive after the
                    // permission dialog.
                    permissionRequest = request
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        post(ViewActionRunnable(this@ZPLWebFragment, 0))
                    } else {
                        microphonePermission.launch(Manifest.permission.RECORD_AUDIO)
                    }
                }
            }
            requireArguments().getString(KEY_URL)?.let { loadUrl(it) }
        }

    companion object {
        private const val KEY_URL = "url"

        fun newInstance(url: String?) = ZPLWebFragment().apply { arguments = Bundle().apply { putString(KEY_URL, url) } }
    }
}
