/*
 * Builds the language sheet in code from data: a title row, then one row per language. Tapping a
 * row saves that language's code under LANGUAGE_KEY at once and posts a dismiss on the main thread
 * after dismissDelay ms. newInstance sets the three fields before the sheet is shown.
 */
package com.application.zomato.language

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * Lists the app's languages; picking one stores it and closes the sheet after [dismissDelay] ms.
 */
class LanguageBottomSheet : DialogFragment() {
    /**
     * These are plain fields rather than arguments, so a sheet the system recreates starts with
     * them unset and shows no language rows.
     */
    var data: LanguageBottomSheetData? = null
    var fromAutoPrompt = false
    var dismissDelay: Long? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(requireContext()).apply { text = data?.title })
        // With null data or a null list, only the title row is shown.
        data?.languages?.forEach { language ->
            list.addView(TextView(requireContext()).apply {
                text = language.title
                setOnClickListener {
                    BasePreferencesManager.putString(LANGUAGE_KEY, language.code)
                    // If the sheet has already gone during the delay, isAdded is false and dismiss
                    // is skipped. A null delay counts as 0 ms, so the sheet still closes on a
                    // later pass of the main loop.
                    Handler(Looper.getMainLooper()).postDelayed({ if (isAdded) dismiss() }, dismissDelay ?: 0L)
                }
            })
        }
        return list
    }

    companion object {
        const val LANGUAGE_KEY = "app_language"

        fun newInstance(data: LanguageBottomSheetData, fromAutoPrompt: Boolean, dismissDelay: Long?) =
            LanguageBottomSheet().also {
                it.data = data
                it.fromAutoPrompt = fromAutoPrompt
                it.dismissDelay = dismissDelay
            }
    }
}
