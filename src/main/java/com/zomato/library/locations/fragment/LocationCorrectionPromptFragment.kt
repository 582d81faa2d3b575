package com.zomato.library.locations.fragment

import androidx.fragment.app.DialogFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.zdatakit.utils.Utils
import com.zomato.ui.lib.data.action.DeeplinkActionData
import java.io.Serializable

/** Asks the user to correct their location; each button runs its action and closes the prompt. */
class LocationCorrectionPromptFragment : DialogFragment() {
    /** The prompt's sections, top to bottom; the sheet's height is their sum. */
    var headerContainer: android.view.View? = null
    var titleView: android.view.View? = null
    var subtitleView: android.view.View? = null
    var mapContainer: android.view.View? = null
    var addressContainer: android.view.View? = null
    var buttonContainer: android.view.View? = null
    var footerView: android.view.View? = null
    class LocationCorrectionPromptInitModel(val primaryButton: ButtonData? = null, val secondaryButton: ButtonData? = null) : Serializable

    fun onPrimaryButtonClick(button: ButtonData?) = handleButtonClick(button)

    fun handleButtonClick(button: ButtonData?) {
        val url = (button?.clickAction?.actionData as? DeeplinkActionData)?.url
        if (url != null) Utils.openDeeplink(requireContext(), url, null)
        dismiss()
    }
}
