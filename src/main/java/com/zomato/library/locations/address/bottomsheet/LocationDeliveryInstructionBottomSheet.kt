/*
 * Builds a sheet whose only view is a ZButton made in onCreateView, which starts enabled or not
 * according to isCtaEnabled. enableCta switches the button on and gives it the blue rounded
 * background. It touches the button directly, so it may only be called after onCreateView has run.
 */
package com.zomato.library.locations.address.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** The delivery instructions sheet: its snippets and a save button, on only once something is recorded or ticked. */
class LocationDeliveryInstructionBottomSheet : BottomSheetDialogFragment() {
    class BottomSheetData(val items: List<SnippetResponseData>? = null) : Serializable

    var bottomSheetData: BottomSheetData? = null
    var isCtaEnabled = false
    private lateinit var ctaButton: ZButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ctaButton = ZButton(inflater.context)
        // A flag set before the view exists is applied here, so the button starts in that state.
        ctaButton.isEnabled = isCtaEnabled
        ctaButton.isClickable = isCtaEnabled
        return ctaButton
    }

    fun getCtaButton(): ZButton = ctaButton

    fun enableCta() {
        isCtaEnabled = true
        ctaButton.isEnabled = true
        ctaButton.isClickable = true
        ViewUtils.setRoundedBackground(ResourceUtils.getDimension(R.dimen.sushi_corner_radius),
            ResourceUtils.getColor(R.color.sushi_blue_500), ctaButton)
    }
}
