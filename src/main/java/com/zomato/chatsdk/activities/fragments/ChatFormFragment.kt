package com.zomato.chatsdk.activities.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/** A form inside the chat; its submit button sends the values filled in. */
class ChatFormFragment : Fragment() {
    var viewModel: ViewModel? = null

    /** The values filled in, by field id. */
    val formValues = HashMap<String, String>()

    class ViewModel(val currentForm: String?) {
        /** The forms sent, with their values. */
        val submittedForm = MutableLiveData<Pair<String?, Map<String, String>>>()

        fun submitForm(form: String?, values: Map<String, String>) {
            submittedForm.value = form to HashMap(values)
        }
    }
}
