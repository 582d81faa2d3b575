package com.zomato.notifications.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.application.zomato.appblocker.AppBlockerCallbacks
import com.zomato.chatsdk.chatuikit.snippets.ActionClickListener
import com.zomato.chatsdk.chatuikit.snippets.ClickDispatcher

/** The in-app sheet that asks the user to turn notifications on: its title, allow and dismiss. */
class NotificationPermissionFragment : DialogFragment() {
    var listener: NotificationPermissionListener? = null

    /** The screen that showed the sheet. */
    interface Callback {
        fun onDismissed()
    }

    var callback: Callback? = null
    val permissionHelper = PermissionHelper(this)

    /** The system's answer to the request goes to AppBlockerCallbacks, which tells the listener and closes the sheet. */
    @Suppress("UNCHECKED_CAST")
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(),
        AppBlockerCallbacks(this, 2) as ActivityResultCallback<Boolean>)

    /** Asks the system for a permission on behalf of [fragment]. */
    class PermissionHelper(private val fragment: NotificationPermissionFragment) {
        fun requestPermission(permission: String) = fragment.permissionLauncher.launch(permission)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val data = arguments?.getSerializable(DATA) as NotificationPermissionFragmentData?
        val context = inflater.context
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = data?.title; textSize = 18f })
            addView(Button(context).apply { text = "Allow notifications"; setOnClickListener(ActionClickListener(this@NotificationPermissionFragment, 19)) })
            addView(Button(context).apply { text = "Not now"; setOnClickListener(ClickDispatcher(this@NotificationPermissionFragment, 20)) })
        }
    }

    companion object {
        private const val DATA = "data"

        /** Shows the sheet and gives it back, for its opener to set the callback. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, tag: String?, data: NotificationPermissionFragmentData) =
            NotificationPermissionFragment().apply {
                arguments = Bundle().apply { putSerializable(DATA, data) }
            }.also { it.show(fragmentManager, tag ?: "NotificationPermissionFragment") }
    }
}
