package com.zomato.library.locations.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.io.Serializable

/** A prompt over the map asking the user to update the location. */
class UpdateLocationPromptFragment : Fragment() {

    data class LocationPromptInitModel(val title: String?, val message: String?) : Serializable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = arguments?.getSerializable(KEY_MODEL) as? LocationPromptInitModel
        return TextView(inflater.context).apply {
            setPadding(32, 32, 32, 32)
            text = listOfNotNull(model?.title, model?.message).joinToString("\n")
        }
    }

    companion object {
        const val TAG = "UpdateLocationPromptFragment"
        private const val KEY_MODEL = "prompt_init_model"

        fun newInstance(model: LocationPromptInitModel) = UpdateLocationPromptFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_MODEL, model) }
        }
    }
}
