/*
 * Builds the pay cart from the init model passed in its arguments and binds it to the cart view
 * model. Amount edits flow from the text field to the view model through setPaymentParams, which
 * updates the pay button; the view model answers through live data the fragment observes, and a
 * success event closes the host activity. The view model must be created and initialised in
 * onViewCreated before the field is set up, since the field's listener and prefill call into it.
 */
package com.zomato.dining.zomatoPayV3.view

import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionHandler
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.zomatoPayV3.DecimalAmountInputFilter
import com.application.zomato.zomatoPayV3.ZomatoPayV3Communicator
import com.zomato.android.zcommons.utils.ActivityFinishHandler
import com.zomato.dining.databinding.FragmentZomatoPayV3CartBinding
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import com.zomato.dining.zomatoPayV3.viewmodel.ZomatoPayV3CartViewModel
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.text.DecimalFormat

/** The pay cart: header, amount field, pay button, payment-failure card and loader. */
class ZomatoPayV3CartFragment : Fragment() {

    /** What the cart needs from its screen. */
    interface CartFragmentListener {
        fun startLogin(onPostLogin: (Context) -> Unit, showCountryOnly: Boolean?)
    }

    lateinit var binding: FragmentZomatoPayV3CartBinding
        private set
    var isStickyHeaderShown = false
    /**
     * Assigned in onViewCreated; getViewModel and retryPayment throw if called before that.
     */
    private lateinit var viewModel: ZomatoPayV3CartViewModel
    /**
     * Each row it creates is an empty View, and binding does nothing.
     */
    private val adapter = object : UniversalAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    fun getViewModel(): ZomatoPayV3CartViewModel = viewModel

    fun getAdapter(): UniversalAdapter = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZomatoPayV3CartBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed argument gives null, which leaves the header texts empty and
        // the field without a limit or prefill.
        val initModel = arguments?.getSerializable(ZomatoPayV3CartActivity.INIT_MODEL) as? ZomatoPayV3InitModel
        viewModel = ViewModelProvider(this).get(ZomatoPayV3CartViewModel::class.java)
        // Login requests reach the host activity only if it implements CartFragmentListener;
        // otherwise the listener stays null.
        viewModel.listener = activity as? CartFragmentListener
        viewModel.init(initModel)

        val header = initModel?.headerData
        binding.headerTitle.text = header?.titleData?.text
        binding.headerSubtitle.text = header?.subtitleData?.text
        binding.stickyHeader.text = header?.scrolledTitleData?.text
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(resources.getDimensionPixelSize(R.dimen.size_48), this))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        val communicator: ZomatoPayV3Communicator = viewModel
        binding.inputField.zTextInputField?.editText?.apply {
            // max_amount is read as a whole number; a missing or non-numeric value passes null to
            // the filter.
            filters = arrayOf(DecimalAmountInputFilter(DecimalFormat("#,##0.##"), true,
                initModel?.map?.get("max_amount")?.toLongOrNull()))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Each edit replaces all payment params with a map holding just the typed amount,
                // so the button label follows the text.
                override fun afterTextChanged(s: Editable?) {
                    communicator.setPaymentParams(hashMapOf(ZomatoPayV3CartViewModel.PARAM_AMOUNT to s.toString()))
                }
            })
            // Runs after the filter and listener are in place, so the prefilled amount is filtered
            // and reaches the view model, enabling the button when it is above zero.
            initModel?.map?.get(ZomatoPayV3CartViewModel.PARAM_AMOUNT)?.let { setText(it) }
        }

        viewModel.hideKeyboardLD.observe(viewLifecycleOwner, CartObserver(0, this))
        viewModel.paymentFailureLD.observe(viewLifecycleOwner, CartObserver(2, this))
        viewModel.progressVisibilityLD.observe(viewLifecycleOwner, CartObserver(3, this))
        viewModel.bottomButtonLD.observe(viewLifecycleOwner, CartObserver(4, this))
        // Closes the host only if it implements ActivityFinishHandler.
        viewModel.successEventLD.observe(viewLifecycleOwner, Observer { (activity as? ActivityFinishHandler)?.closeActivity() })
    }

    /** Runs the actions of the cart's icons. */
    fun getActionHandler(): ClickActionHandler = object : ClickActionHandler {
        override fun handleAction(action: ActionItemData?) {
            // Skips the action while the fragment is not attached.
            val activity = activity ?: return
            CrystalActionUtils.resolveActionItem(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }

    fun hideKeyboard() {
        // Does nothing before the view exists or after it is destroyed.
        val view = view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun handleBackClick() {
        activity?.onBackPressed()
    }

    fun retryPayment() {
        // Hides the failure card, then pays again with the params already held.
        binding.paymentFailureView.visibility = View.GONE
        viewModel.retryPayment()
    }
}
