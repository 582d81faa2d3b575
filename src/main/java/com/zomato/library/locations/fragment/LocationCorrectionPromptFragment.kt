/*
 * Shows a bottom sheet that asks the user to correct a location, filled from a
 * LocationCorrectionPromptInitModel that newInstance stores in the arguments. onViewCreated reads
 * the model back, sets the texts, points the map at the model's coordinates and keeps the section
 * views in fields. It also gives each button a click listener that receives this fragment and the
 * model. handleButtonClick opens a button's deeplink or else passes its action to the host
 * activity, and then closes the sheet.
 */
package com.zomato.library.locations.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.application.zomato.R
import com.zomato.gamification.handcricket.gameplay.MultiClickListener
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.firestore.util.e_2
import com.zomato.library.locations.address.ui.viewholder.ActionClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.zdatakit.utils.Utils
import com.zomato.ui.lib.data.action.DeeplinkActionData
import java.io.Serializable

/** Asks the user to correct their location; each button runs its action and closes the prompt. */
class LocationCorrectionPromptFragment : BottomSheetDialogFragment() {
    /** The prompt's sections, top to bottom; the sheet's height is their sum. */
    var headerContainer: android.view.View? = null
    /**
     * Like headerContainer, these fields stay null until onViewCreated assigns them.
     */
    var titleView: android.view.View? = null
    var subtitleView: android.view.View? = null
    var mapContainer: android.view.View? = null
    var addressContainer: android.view.View? = null
    var buttonContainer: android.view.View? = null
    var footerView: android.view.View? = null
    /**
     * The model is passed whole through the arguments Bundle, so it and every value in it must
     * stay Serializable. Latitude and longitude default to 0.0, which points the map at 0,0 when
     * they are unset.
     */
    class LocationCorrectionPromptInitModel(
        val primaryButton: ButtonData? = null,
        val secondaryButton: ButtonData? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val address: String? = null,
        val footer: String? = null,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
    ) : Serializable

    /** The screen that runs a button's action when it opens no deeplink. */
    interface ActionListener {
        fun onCorrectionPromptAction(action: ActionItemData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_location_correction_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if no arguments were set, and the non-null cast throws if the
        // model key is missing, so the fragment must be built with newInstance.
        val model = requireArguments().getSerializable(KEY_MODEL) as LocationCorrectionPromptInitModel
        headerContainer = view.findViewById(R.id.correction_header)
        titleView = view.findViewById<TextView>(R.id.correction_title).apply { text = model.title }
        subtitleView = view.findViewById<TextView>(R.id.correction_subtitle).apply { text = model.subtitle }
        mapContainer = view.findViewById(R.id.correction_map_container)
        view.findViewById<MapView>(R.id.correction_map).moveCamera(LatLng(model.latitude, model.longitude))
        addressContainer = view.findViewById(R.id.correction_address_container)
        view.findViewById<TextView>(R.id.correction_address).text = model.address
        buttonContainer = view.findViewById(R.id.correction_buttons)
        // Both buttons take their text from the model, and a null button shows empty text. Each
        // listener receives this fragment and the whole model.
        view.findViewById<Button>(R.id.correction_primary_button).apply {
            text = model.primaryButton?.text
            setOnClickListener(ActionClickListener(1, this@LocationCorrectionPromptFragment, model))
        }
        view.findViewById<Button>(R.id.correction_secondary_button).apply {
            text = model.secondaryButton?.text
            setOnClickListener(MultiClickListener(5, this@LocationCorrectionPromptFragment, model))
        }
        footerView = view.findViewById<TextView>(R.id.correction_footer).apply { text = model.footer }
        // Once the sections are laid out, the sheet opens as tall as they are.
        view.post(e_2(26, this, view))
    }

    /**
     * Primary taps take the same path as any other button.
     */
    fun onPrimaryButtonClick(button: ButtonData?) = handleButtonClick(button)

    /**
     * Checks in order: a DeeplinkActionData url opens the deeplink. Otherwise a non-null action
     * goes to the activity when it implements ActionListener and is dropped when it does not.
     * dismiss runs in every case, so a null button still closes the sheet.
     */
    fun handleButtonClick(button: ButtonData?) {
        val action = button?.clickAction
        val url = (action?.actionData as? DeeplinkActionData)?.url
        if (url != null) Utils.openDeeplink(requireContext(), url, null)
        else if (action != null) (activity as? ActionListener)?.onCorrectionPromptAction(action)
        dismiss()
    }

    companion object {
        const val TAG = "LocationCorrectionPromptFragment"
        private const val KEY_MODEL = "correction_prompt_init_model"
        /** A picked location farther than this from the device's fix asks to be corrected. */
        const val CORRECTION_DISTANCE_METRES = 1000f

        fun newInstance(model: LocationCorrectionPromptInitModel) = LocationCorrectionPromptFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_MODEL, model) }
        }
    }
}
