/*
 * Shows a dialog whose only view is a padded text built from a GenericBottomSheetData; newInstance
 * stores the data in the arguments under a private key, and onCreateView reads it back.
 */
package com.zomato.library.locations.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zomato.notifications.permission.NotificationPermissionListener
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/** A sheet showing a server-sent title and text. */
class ConsumerGenericBottomSheet : DialogFragment() {
    var notificationPermissionListener: NotificationPermissionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing or wrongly typed argument gives null here instead of throwing, so the sheet
        // then opens with empty text.
        val data = arguments?.getSerializable(KEY_DATA) as? GenericBottomSheetData
        return TextView(inflater.context).apply {
            id = android.R.id.text1
            setPadding(32, 32, 32, 32)
            // A null title or subtitle is dropped before joining, so a lone title shows with no
            // blank line.
            text = listOfNotNull(data?.title, data?.subtitle).joinToString("\n")
        }
    }

    companion object {
        private const val KEY_DATA = "bottom_sheet_data"

        @JvmStatic
        fun newInstance(data: GenericBottomSheetData) = ConsumerGenericBottomSheet().apply {
            arguments = Bundle().apply { putSerializable(KEY_DATA, data) }
        }
    }
}
