/*
 * Shows a bottom sheet, built in code, with an empty container on top and the prompt's title and
 * message below. Both texts are read from a LocationPromptInitModel that newInstance puts in the
 * arguments. trackEvent sends a click event to the shared tracking provider.
 */
package com.zomato.library.locations.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.TrackingDataProvider
import java.io.Serializable

/** A prompt over the map asking the user to update the location. */
class UpdateLocationPromptFragment : BottomSheetDialogFragment() {

    data class LocationPromptInitModel(
        val title: String?,
        val message: String?,
        val type: String? = null,
        val secondaryButton: ButtonData? = null,
        val dismissOnSecondaryActionClick: Boolean? = null
    ) : Serializable

    /** Runs the prompt's secondary button when it opens no deeplink. */
    var actionListener: ActionListener? = null
    /**
     * Both lateinit views are set only in onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var crossButtonContainer: FrameLayout
    lateinit var constraintLayout: ConstraintLayout

    interface ActionListener {
        fun onSecondaryButtonClicked(action: ActionItemData?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lenient cast means a missing model gives a sheet with empty text rather than a
        // crash.
        val model = arguments?.getSerializable(KEY_MODEL) as? LocationPromptInitModel
        val context = inflater.context
        crossButtonContainer = FrameLayout(context)
        constraintLayout = ConstraintLayout(context).apply {
            addView(TextView(context).apply {
                // setPadding takes pixels, so 32 is not scaled by screen density.
                setPadding(32, 32, 32, 32)
                // Null parts are dropped. A title with no message shows alone, and with both null
                // the text is empty.
                text = listOfNotNull(model?.title, model?.message).joinToString("\n")
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(crossButtonContainer)
            addView(constraintLayout)
        }
    }

    companion object {
        const val TAG = "UpdateLocationPromptFragment"
        private const val KEY_MODEL = "prompt_init_model"

        fun trackEvent(data: TrackingDataProvider, eventName: String) {
            // If no tracking provider is set, the chain stops at the null and the event is not
            // recorded.
            TrackingManager.provider?.getTrackingProvider()?.trackClick(data, eventName)
        }

        fun newInstance(model: LocationPromptInitModel) = UpdateLocationPromptFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_MODEL, model) }
        }
    }
}
