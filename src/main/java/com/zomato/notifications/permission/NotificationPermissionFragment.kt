package com.zomato.notifications.permission

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The in-app sheet that asks the user to turn notifications on. */
class NotificationPermissionFragment : DialogFragment() {
    var listener: NotificationPermissionListener? = null

    /** The screen that showed the sheet. */
    interface Callback {
        fun onDismissed()
    }

    var callback: Callback? = null
    val permissionHelper = PermissionHelper(this)

    /** Asks the system for a permission on behalf of [fragment]. */
    class PermissionHelper(private val fragment: Fragment) {
        fun requestPermission(permission: String) = fragment.requestPermissions(arrayOf(permission), REQUEST_CODE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val data = arguments?.getSerializable(DATA) as NotificationPermissionFragmentData?
        return TextView(inflater.context).apply { text = data?.title }
    }

    companion object {
        private const val DATA = "data"
        private const val REQUEST_CODE = 1001

        @JvmStatic
        fun show(fragmentManager: FragmentManager, tag: String?, data: NotificationPermissionFragmentData) {
            NotificationPermissionFragment().apply {
                arguments = Bundle().apply { putSerializable(DATA, data) }
            }.show(fragmentManager, tag ?: "NotificationPermissionFragment")
        }
    }
}
