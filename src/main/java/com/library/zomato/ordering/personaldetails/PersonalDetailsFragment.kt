package com.library.zomato.ordering.personaldetails

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.molecules.ZButtonWithLoader

/** The personal details form: the phone number to verify and its button. */
class PersonalDetailsFragment : Fragment() {
    class ViewHolder(val actionButton: ZButtonWithLoader, val inputView: View)

    /** The number's country, and whether it is verified by a call. */
    class PhoneDetails(val countryId: Int = 1, val ivrVerification: Boolean = false)

    lateinit var viewHolder: ViewHolder
    lateinit var phoneEditView: EditText
    var phoneEditLayout: View? = null
    var phoneDetails = PhoneDetails()
    val verificationBundle = Bundle()
    val phoneNumber: String get() = phoneEditView.text.toString()
    val hostActivity: Activity get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val form = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        phoneEditView = EditText(inflater.context)
        phoneEditLayout = phoneEditView
        viewHolder = ViewHolder(ZButtonWithLoader(inflater.context), phoneEditView)
        form.addView(phoneEditView)
        form.addView(viewHolder.actionButton)
        return form
    }

    /** The server refused the number: the field is emptied for another. */
    fun onErrorAction() {
        phoneEditView.text = null
    }
}
