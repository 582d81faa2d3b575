package com.zomato.crystal.v3.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.google.firebase.firestore.util.e_2
import com.zomato.android.zcommons.genericHeaderFragmentComponents.MultiActionClickListener
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.util.CrystalSnippetInteractionProviderV2
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl

/** The order-tracking page (version 3): shows the order's header and status as its view model polls them; a header tap is kept for the page to act on. */
class CrystalFragmentV3 : Fragment() {
    val headerClick = MutableLiveData<HeaderData?>()
    var topOverlayView: View? = null
    /** The header's animation (hidden when the page's transition runs), the page's root, and the tooltip's anchor and container. */
    var headerAnimationView: View? = null
    val rootContainer: ViewGroup? get() = view as ViewGroup?
    var tooltipAnchorView: View? = null
    var tooltipContainer: View? = null
    /** Runs the actions of the page's snippets. */
    var interactionProvider: CrystalSnippetInteractionProviderV2? = null
    /** The rider icon that turns while the order is on its way. */
    var rotatingView: View? = null
    val rootLayout: ViewGroup
        get() = requireView() as ViewGroup
    lateinit var viewModel: CrystalFragmentV3VMImpl
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_crystal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val orderId = requireArguments().getLong(ARG_ORDER_ID)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CrystalFragmentV3VMImpl(requireActivity().application, orderId) as T
        }).get(CrystalFragmentV3VMImpl::class.java)
        // The tooltip points at the header and is drawn from it.
        tooltipAnchorView = view.requireViewById(R.id.crystal_header)
        tooltipContainer = tooltipAnchorView
        // The map's marker and info window are drawn by its fragment, over the map.
        if (savedInstanceState == null) childFragmentManager.beginTransaction().add(R.id.crystal_map, CrystalMapFragmentV3()).commitNow()
        val mapFragment = childFragmentManager.findFragmentById(R.id.crystal_map) as CrystalMapFragmentV3
        val title = view.requireViewById<TextView>(R.id.crystal_title)
        val status = view.requireViewById<TextView>(R.id.crystal_status)
        viewModel.crystalResponseLiveData.observe(viewLifecycleOwner) { response ->
            if (response.headerData == null) title.text = response.orderDetails.resName
            status.text = response.orderDetails.status?.name
            if (response.mapCamera != null && response.currentAreaMarker != null && response.markerInfoWindow != null)
                mapFragment.showCurrentArea(response.mapCamera, response.currentAreaMarker, response.markerInfoWindow)
            response.headerData?.let { header ->
                view.post(e_2(17, this, header))
                header.tooltip?.let { view.post(e_2(19, this, it)) }
                view.requireViewById<View>(R.id.crystal_header).setOnClickListener(MultiActionClickListener(9, this, header))
            }
        }
        // The map's laid-out height is the page's safe area that the offer snippets are measured against.
        view.requireViewById<View>(R.id.crystal_map).addOnLayoutChangeListener { map, _, _, _, _, _, _, _, _ -> viewModel.getSafeAreaHeightLiveData().value = map.height }
        viewModel.errorLD.observe(viewLifecycleOwner) { error ->
            view.requireViewById<View>(R.id.crystal_error).visibility = if (error) View.VISIBLE else View.GONE
        }
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.crystal_top_container, CrystalTopFragmentV3()).commit()
            viewModel.fetchCrystalData(true, "SCREEN_ENTERED")
        }
    }

    /** Shows the header's title. */
    fun setHeaderData(data: HeaderData) {
        view?.findViewById<TextView>(R.id.crystal_title)?.text = data.title?.text
    }

    fun onHeaderClicked(data: HeaderData?) {
        headerClick.value = data
    }

    companion object {
        private const val ARG_ORDER_ID = "order_id"

        fun newInstance(orderId: Long) = CrystalFragmentV3().apply {
            arguments = Bundle().apply { putLong(ARG_ORDER_ID, orderId) }
        }
    }
}
