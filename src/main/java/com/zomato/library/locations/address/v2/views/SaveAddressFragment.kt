/*
 * Runs the address form. It builds a SaveAddressViewModel from the AddressFormInitModel in its
 * arguments and seeds it with a last known location if one is found. It shows the form rows in a
 * RecyclerView whose text fields report each edit to the view model. Keyboard visibility is turned
 * into a LiveData from window insets. The view model's streams are observed with numbered observer
 * objects tied to the view lifecycle. The hosting activity must implement Communicator, since
 * onViewCreated casts to it without a check.
 */
package com.zomato.library.locations.address.v2.views

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.locationkit.data.LocationContactDetails
import com.zomato.android.locationkit.utils.LocationKitManager
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.viewmodels.SaveAddressViewModel
import com.zomato.library.locations.databinding.FragmentSaveAddressBinding
import com.zomato.library.locations.network.LocationsApi
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.zdatakit.utils.Utils
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2

/** The address form: its fields in a list, a save button and a secondary (cancel) button. */
class SaveAddressFragment : Fragment() {

    /** The screen holding the form; it closes the form and takes the saved address. */
    interface Communicator {
        fun onDismissRequested()
        fun searchView(): AddressResultView
    }

    /** Where a saved address goes. */
    interface AddressResultView {
        fun onAddressResult(result: AddressResultModel)
    }

    lateinit var binding: FragmentSaveAddressBinding
    lateinit var viewmodel: SaveAddressViewModel
    /**
     * Set in onViewCreated by an unchecked cast of the activity.
     */
    lateinit var communicator: Communicator
    var adapter: UniversalAdapter? = null
    val handler = Handler(Looper.getMainLooper())
    var isKeyboardVisible = false
    /** Whether the soft keyboard shows, from the window's insets. */
    private val keyboardVisibility = MutableLiveData<Boolean>()
    /**
     * Reads binding, so it is only usable after onCreateView.
     */
    val saveAddressButton: ZButton get() = binding.saveAddressButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSaveAddressBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if there are no arguments, and the cast fails unless newInstance
        // stored an AddressFormInitModel.
        val initModel = requireArguments().getSerializable(KEY_INIT_MODEL) as AddressFormInitModel
        // The factory runs only when the provider has no stored SaveAddressViewModel for this
        // fragment.
        viewmodel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SaveAddressViewModel(initModel, LocationsApi.create()) as T
        }).get(SaveAddressViewModel::class.java)
        // Throws ClassCastException if the activity does not implement Communicator.
        communicator = requireActivity() as Communicator
        // With no location handed in, the address goes where the device's GPS fix is.
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        (try { locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) } catch (e: SecurityException) { null }
            ?: LocationKitManager.getInstance().locationData.lastLocation)?.let { viewmodel.setCurrentLocation(it) }
        // Row focus is reported through this listener; edits go to the view model from the
        // adapter's text watchers.
        adapter = FieldsAdapter(SaveAddressFormFieldListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.saveAddressButton.setOnClickListener { viewmodel.save() }
        binding.secondaryButton.setOnClickListener { viewmodel.onBackPressed() }
        // Records on each insets pass whether the input-method insets are visible.
        // WindowInsets.Type and isVisible exist only from API level 30.
        binding.rootLayout.setOnApplyWindowInsetsListener { v, insets ->
            keyboardVisibility.value = insets.isVisible(WindowInsets.Type.ime())
            // Passes the insets on to the view's default handling and returns its result.
            v.onApplyWindowInsets(insets)
        }

        viewmodel.itemsLiveData.observe(viewLifecycleOwner, SaveAddressViewObserver(this, 2))
        viewmodel.actionButton.observe(viewLifecycleOwner, SaveAddressViewObserver(this, 1))
        viewmodel.pageIndex.observe(viewLifecycleOwner, SaveAddressViewObserver(this, 0))
        viewmodel.selectedIndex.observe(viewLifecycleOwner, SaveAddressObserver2(this, 0))
        viewmodel.mutableState.observe(viewLifecycleOwner, SaveAddressObserver2(this, 1))
        viewmodel.getDismissEvent().observe(viewLifecycleOwner, SaveAddressObserver2(this, 2))
        // The keyboard state reaches the UI only through this observer.
        keyboardVisibility.observe(viewLifecycleOwner, SaveAddressObserver(this, 0))
        viewmodel.resolveClickAction.observe(viewLifecycleOwner, SaveAddressObserver(this, 1))
        viewmodel.combinedState.observe(viewLifecycleOwner, SaveAddressObserver(this, 2))
        viewmodel.getResultEvent().observe(viewLifecycleOwner, SaveAddressObserver(this, 3))
        viewmodel.messageText.observe(viewLifecycleOwner) { binding.message.text = it }
    }

    /** The form fills its screen unless its host shows it over another. */
    fun isFullScreenMode(): Boolean = requireArguments().getBoolean(KEY_FULL_SCREEN, true)

    fun refreshLayout() = binding.rootLayout.requestLayout()

    /** A field's action: a deeplink opens its screen. */
    fun handleAction(action: ActionItemData) {
        // Only deeplink actions with a non-null URL are acted on; every other action is ignored.
        val url = (action.actionData as? DeeplinkActionData)?.url ?: return
        Utils.openDeeplink(requireContext(), url, null)
    }

    /** Scrolls to the row and puts the cursor in its field. */
    fun updateIndex(index: Int) {
        // A negative index, for example -1, means no row and does nothing.
        if (index < 0) return
        binding.recyclerView.scrollToPosition(index)
        val recyclerView = binding.recyclerView
        // Posted so the lookup runs after the scroll has laid the row out. If the holder is still
        // missing or the row is a separator, nothing gets focus.
        recyclerView.post { (recyclerView.findViewHolderForAdapterPosition(index)?.itemView as? EditText)?.requestFocus() }
    }

    /** Form rows: separators, text fields and the contact row's field. */
    private inner class FieldsAdapter(private val selectionListener: SaveAddressFormFieldListener) : UniversalAdapter() {
        /**
         * Form fields and contact rows use type 1 (text input); everything else uses type 0
         * (separator).
         */
        override fun getItemViewType(position: Int) = if (items[position] is FormFieldDataType2 || items[position] is LocationContactDetails) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Separators are bare views with a minimum height of 2 pixels.
            val view = if (viewType == 1) EditText(parent.context) else View(parent.context).apply { minimumHeight = 2 }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        /**
         * A contact row contributes its expanded contact field. It gives null when it has no
         * expanded config, and so does a separator.
         */
        private fun fieldAt(position: Int): FormFieldDataType2? = when (val item = items[position]) {
            is FormFieldDataType2 -> item
            is LocationContactDetails -> item.expandedContactDetailsConfig?.expandedContactDetails
            else -> null
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            // Rows without a field are left unbound.
            val field = fieldAt(position) ?: return
            val editText = holder.itemView as EditText
            // A full bind happens only without payloads; a partial bind refreshes only the error
            // text.
            if (payloads.isEmpty()) {
                (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
                editText.hint = field.hint
                // The text is set before the new watcher is added, so filling the field does not
                // report an edit.
                editText.setText(field.text)
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) = viewmodel.onFieldEdited(field.id.orEmpty(), s.toString())
                }
                editText.addTextChangedListener(watcher)
                // Kept in the tag so the next bind can find and remove it.
                editText.tag = watcher
                editText.setOnFocusChangeListener { _, focused -> if (focused) selectionListener.onFormFieldSelected(field) }
            }
            // Runs on every bind; a null error clears the shown error.
            editText.error = field.errorText
        }

        /**
         * Without payloads this always takes the full-bind path.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindViewHolder(holder, position, mutableListOf())
    }

    companion object {
        const val TAG = "SaveAddressFragment"
        private const val KEY_INIT_MODEL = "init_model"
        private const val KEY_FULL_SCREEN = "full_screen"

        /**
         * Sets only the init model; the full-screen flag is left at its default.
         */
        fun newInstance(initModel: AddressFormInitModel) = SaveAddressFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_INIT_MODEL, initModel) }
        }
    }
}
